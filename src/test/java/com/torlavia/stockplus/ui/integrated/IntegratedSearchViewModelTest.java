package com.torlavia.stockplus.ui.integrated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase;
import com.torlavia.stockplus.network.entities.search.ActionLogRequest;
import com.torlavia.stockplus.network.entities.search.ActionLogType;
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse;
import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningViewModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.StockMasterDao;
import o.ReadRecorder;
import o.SearchKeyword;
import realtime.SearchApi;
import shared.SearchRepository;
import shared.ShortCodeRepository;

/** Submitting a search on the integrated search screen, with the history database and a fake backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegratedSearchViewModelTest {

    private StockplusHistoryDatabase database;
    private final List<ActionLogRequest> logged = new ArrayList<>();
    private final List<String> read = new ArrayList<>();
    private IntegratedSearchViewModel viewModel;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StockplusHistoryDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        SearchApi api = (SearchApi) Proxy.newProxyInstance(SearchApi.class.getClassLoader(), new Class<?>[] {SearchApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("postActionLog")) throw new UnsupportedOperationException(method.getName());
                    logged.add((ActionLogRequest) args[0]);
                    return kotlin.Unit.INSTANCE;
                });
        ReadRecorder recorder = (ReadRecorder) Proxy.newProxyInstance(ReadRecorder.class.getClassLoader(),
                new Class<?>[] {ReadRecorder.class}, (proxy, method, args) -> {
                    read.add(method.getName() + " " + args[0] + " " + args[1]);
                    return kotlin.Unit.INSTANCE;
                });
        Map<String, Object> saved = new HashMap<>();
        saved.put("placeholder", "종목, 테마 검색");
        viewModel = new IntegratedSearchViewModel(new SearchRepository(api, database.integratedSearchHistoryDao()),
                new o.SearchApi(api), recorder, new SavedStateHandle(saved));
    }

    @After
    public void close() {
        database.close();
    }

    private List<SearchKeyword> history() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(database.integratedSearchHistoryDao().getRecentKeywords(), cont));
    }

    @Test
    public void aSubmittedSearchIsLoggedSavedTrimmedAndRunAgainOnRetry() throws InterruptedException {
        viewModel.getSearchKeyword().setValue("삼성");
        assertTrue(viewModel.getShowSuggestions().getValue());
        viewModel.submitSearchText(" 삼성전자 ");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(" 삼성전자 ", viewModel.getSelectedKeyword().getValue());
        assertEquals("", viewModel.getSearchInput().getValue());
        assertEquals(1, logged.size());
        assertEquals(ActionLogType.UNIFIED_SEARCH, logged.get(0).getType());
        assertEquals(" 삼성전자 ", logged.get(0).getQuery());
        assertEquals(1, history().size());
        assertEquals("삼성전자", history().get(0).getKeyword());

        viewModel.setError(true);                     // the result tabs failed to load
        viewModel.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.getUiState$stockplus().getValue().isError());
        assertEquals(2, logged.size());
        assertEquals(1, history().size());            // the same keyword keeps one row
    }

    @Test
    public void anOpenedDisclosureIsRecordedAsRead() {
        viewModel.onDisclosureClicked(42L, "주요사항보고서");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("recordRead 42 2", "markRead 42 2"), read);
    }

    /**
     * The learning tab: once its last page is in (no next key), reaching the list's end asks for no page
     * again, so the first page is not fetched once more and listed twice.
     */
    @Test
    public void theLearningTabAsksForNoPageAfterItsLastOne() {
        List<Object> asked = new ArrayList<>();
        SearchApi api = (SearchApi) Proxy.newProxyInstance(SearchApi.class.getClassLoader(), new Class<?>[] {SearchApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getSearchLearns")) throw new UnsupportedOperationException(method.getName());
                    asked.add(args[2]);
                    return new SearchLearnsResponse(null, List.of(new SearchLearnsResponse.SearchLearn(1L, null, "용어",
                            "삼성전자", List.of(), "반도체 용어", "본문", null, null, null, "2024.01.02", 0L)));
                });
        StockMasterDao masters = (StockMasterDao) Proxy.newProxyInstance(StockMasterDao.class.getClassLoader(),
                new Class<?>[] {StockMasterDao.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        IntegratedSearchLearningViewModel learning = new IntegratedSearchLearningViewModel(
                new SearchRepository(api, database.integratedSearchHistoryDao()), new ShortCodeRepository(masters));

        learning.search("삼성");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, learning.getUiState().getValue().getList().size());

        learning.loadMore();                          // the list's end is reached
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, learning.getUiState().getValue().getList().size());
        assertEquals(1, asked.size());
    }
}
