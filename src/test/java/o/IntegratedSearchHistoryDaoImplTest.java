package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The integrated search history (shared.SearchRepository): the newest 30 keywords newest first,
 * a keyword searched again moves up instead of repeating, the older page holds what falls past 30,
 * and a keyword is deleted whatever its time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegratedSearchHistoryDaoImplTest {

    private StockplusHistoryDatabase database;
    private IntegratedSearchHistoryDao history;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StockplusHistoryDatabase.class)
                .allowMainThreadQueries()
                .build();
        history = database.integratedSearchHistoryDao();
    }

    @After
    public void close() {
        database.close();
    }

    private void insert(String keyword, long time) throws InterruptedException {
        IntegratedSearchHistoryEntity e = new IntegratedSearchHistoryEntity(keyword, time);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.insert(e, cont));
    }

    private List<SearchKeyword> recent() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(history.getRecentKeywords(), cont));
    }

    private List<IntegratedSearchHistoryEntity> older() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.getOlderHistories(cont));
    }

    @Test
    public void theNewestThirtyComeFirstAndTheRestFormTheOlderPage() throws InterruptedException {
        for (int i = 0; i < 32; i++) {
            insert("종목" + i, 1_000L + i);
        }

        List<SearchKeyword> recent = recent();
        assertEquals(30, recent.size());
        assertEquals("종목31", recent.get(0).getKeyword());
        assertEquals("종목2", recent.get(29).getKeyword());

        List<IntegratedSearchHistoryEntity> older = older();
        assertEquals(2, older.size());
        assertEquals("종목1", older.get(0).keyword);
        assertEquals("종목0", older.get(1).keyword);
    }

    @Test
    public void aKeywordSearchedAgainMovesUpAndDeletingIgnoresItsTime() throws InterruptedException {
        insert("삼성전자", 1_000L);
        insert("카카오", 2_000L);
        insert("삼성전자", 3_000L);

        List<SearchKeyword> recent = recent();
        assertEquals(2, recent.size());
        assertEquals("삼성전자", recent.get(0).getKeyword());
        assertEquals("카카오", recent.get(1).getKeyword());

        IntegratedSearchHistoryEntity stale = new IntegratedSearchHistoryEntity("카카오", 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.delete(stale, cont));
        recent = recent();
        assertEquals(1, recent.size());
        assertEquals("삼성전자", recent.get(0).getKeyword());
    }
}
