package com.torlavia.stockplus.core.database.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.SearchHistoryDao;
import o.ThemeSearchHistory;

/**
 * The theme search history in the history database that Room builds from the generated
 * StockplusHistoryDatabase_Impl: keywords are kept with their time, the older page (past the
 * newest 20) holds the oldest one, and a deleted keyword is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeSearchHistoryTest {

    private StockplusHistoryDatabase database;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StockplusHistoryDatabase.class)
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void olderPageHoldsTheOldestKeywordUntilItIsDeleted() throws InterruptedException {
        SearchHistoryDao history = database.themeSearchHistoryDao();
        for (int i = 0; i <= 20; i++) {
            ThemeSearchHistory entry = new ThemeSearchHistory("테마" + i, 1_000L + i);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.insert(entry, cont));
        }

        List<ThemeSearchHistory> older = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> history.getHistoryPage(cont));
        assertEquals(1, older.size());
        assertEquals("테마0", older.get(0).keyword);
        assertEquals(1_000L, older.get(0).timeStamp);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.delete(older.get(0), cont));
        List<ThemeSearchHistory> after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> history.getHistoryPage(cont));
        assertTrue(after.isEmpty());
    }
}
