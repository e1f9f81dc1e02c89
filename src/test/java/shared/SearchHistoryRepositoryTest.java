package shared;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase;

import java.lang.reflect.Proxy;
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

import o.IntegratedSearchHistoryEntity;
import o.SearchKeyword;
import realtime.SearchApi;

/**
 * The integrated search's keyword history, as IntegratedSearchViewModel.search keeps it through
 * SearchRepository in the history database: each search saves its keyword, then the rows past the
 * 30 most recent are dropped; searching a keyword again moves it to the front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryRepositoryTest {

    private StockplusHistoryDatabase database;
    private SearchRepository repository;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StockplusHistoryDatabase.class)
                .build();
        // The search backend is not reached by the history.
        SearchApi api = (SearchApi) Proxy.newProxyInstance(SearchApi.class.getClassLoader(), new Class<?>[] {SearchApi.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        repository = new SearchRepository(api, database.integratedSearchHistoryDao());
    }

    @After
    public void close() {
        database.close();
    }

    /** What the view model does for one search: save the keyword, then trim the history. */
    private void search(String keyword, long at) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            return repository.saveKeyword(new SearchKeyword(keyword, at), cont);
        });
        List<IntegratedSearchHistoryEntity> older = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.loadHistory(cont));
        if (!older.isEmpty()) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.updateHistory(older, cont));
        }
    }

    private List<SearchKeyword> recent() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(database.integratedSearchHistoryDao().getRecentKeywords(), cont));
    }

    private int rows() {
        try (android.database.Cursor cursor = database.query("SELECT COUNT(*) FROM integrated_search_history", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void keepsTheThirtyNewestKeywordsAndMovesARepeatedOneToTheFront() throws InterruptedException {
        for (int i = 0; i <= 30; i++) {
            search("종목" + i, 1_000L + i);
        }
        List<SearchKeyword> kept = recent();
        assertEquals(30, kept.size());
        assertEquals("종목30", kept.get(0).getKeyword());
        assertEquals("종목1", kept.get(29).getKeyword());
        assertEquals(30, rows());

        search("종목5", 2_000L);
        kept = recent();
        assertEquals(30, kept.size());
        assertEquals("종목5", kept.get(0).getKeyword());
        assertEquals("종목1", kept.get(29).getKeyword());
    }
}
