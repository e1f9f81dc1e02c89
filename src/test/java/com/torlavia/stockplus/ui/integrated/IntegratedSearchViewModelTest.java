package com.torlavia.stockplus.ui.integrated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.domain.usecase.GetChatGptState;
import com.torlavia.stockplus.network.entities.search.ActionLogRequest;
import com.torlavia.stockplus.network.entities.search.ActionLogType;
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse;
import com.torlavia.stockplus.network.entities.search.SearchNewsItem;
import com.torlavia.stockplus.network.entities.search.SearchNewsResponse;
import com.torlavia.stockplus.network.entities.search.SearchNewsSort;
import com.torlavia.stockplus.network.type.SentimentType;
import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningViewModel;
import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsViewModel;
import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel;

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

import app.AppPreferenceStore;
import app.StockMasterDao;
import common.AnnotationRepository;
import common.ChatGptRepository;
import o.BannerRepository;
import o.ChartKey;
import o.FundItem;
import o.ReadNewsDao;
import o.ReadRecorder;
import o.SearchCache;
import o.SearchHistoryRepository;
import o.SearchKeyword;
import o.SearchListItem;
import o.WatchlistItem;
import o.WatchlistRepository;
import realtime.SearchApi;
import shared.MarketDataRepository;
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

    /**
     * The start screen's watchlist: a price update for a watched fund (not a crypto asset) shows its change
     * and rate, with no rank.
     */
    @Test
    public void aWatchedFundTakesItsPriceUpdate() {
        IntegratedSearchStartViewModel start = new IntegratedSearchStartViewModel(
                answering(SearchHistoryRepository.class, FlowKt.emptyFlow()),
                new o.SearchApi(answering(SearchApi.class, null)),
                answering(WatchlistRepository.class,
                        FlowKt.flowOf(List.of(new WatchlistItem(null, new FundItem("KR5101888398", "미래에셋펀드"), null, null)))),
                answering(BannerRepository.class, null),
                new GetChatGptState(answering(ChatGptRepository.class, null), answering(AppPreferenceStore.class, null)),
                answering(Connectivity.class, true),
                MarketDataRepository.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        start.getChartKeys$stockplus().put("KR5101888398", new ChartKey("KR5101888398", 10250.0, Change.RISE, 0.0123));
        start.onRealtimeUpdate$stockplus("KR5101888398");

        IntegratedSearchStartViewModel.SearchState.ListEntry entry = null;
        for (SearchListItem item : start.getState$stockplus().getValue().getItems()) {
            if (item instanceof SearchListItem.Entries) entry = ((SearchListItem.Entries) item).getEntries().get(0);
        }
        assertEquals(Change.RISE, entry.getChange());
        assertEquals("1.23%", entry.getRate());
        assertNull(entry.getRank());
    }

    /**
     * The news tab: a further page with no news ends the list, with neither the empty nor the error message
     * over the news already shown.
     */
    @Test
    public void theNewsTabEndsItsListAtAnEmptyFurtherPage() {
        SearchNewsItem news = new SearchNewsItem(1L, "삼성전자 실적", List.of(), "삼성전자", SentimentType.ALL, null,
                "경제", "2024.01.02", 0L, 1);
        common.SearchApi api = (common.SearchApi) Proxy.newProxyInstance(common.SearchApi.class.getClassLoader(),
                new Class<?>[] {common.SearchApi.class}, (proxy, method, args) ->
                        args[2] == null ? new SearchNewsResponse("k1", List.of(news)) : new SearchNewsResponse("k2", List.of()));
        IntegratedSearchNewsViewModel newsTab = new IntegratedSearchNewsViewModel(api,
                new SearchCache(answering(StockMasterDao.class, null)), new AnnotationRepository(answering(ReadNewsDao.class, null)));

        newsTab.search("삼성", SentimentType.ALL, SearchNewsSort.NEWEST, true);
        shadowOf(Looper.getMainLooper()).idle();
        newsTab.search("삼성", SentimentType.ALL, SearchNewsSort.NEWEST, false);   // the list's end is reached
        shadowOf(Looper.getMainLooper()).idle();

        IntegratedSearchNewsViewModel.NewsUiState state = newsTab.getState().getValue();
        assertEquals(2, state.getItems().size());     // the filter header and the one news item
        assertFalse(state.isEmpty());
        assertFalse(state.isError());
        assertTrue(state.isEndReached());
    }

    /**
     * The news tab: a page with no next key ends the list, so reaching its end does not fetch the first page
     * again in place of the pages shown.
     */
    @Test
    public void theNewsTabEndsItsListAtAPageWithNoNextKey() {
        SearchNewsItem first = new SearchNewsItem(1L, "삼성전자 실적", List.of(), "삼성전자", SentimentType.ALL, null,
                "경제", "2024.01.02", 0L, 1);
        SearchNewsItem second = new SearchNewsItem(2L, "삼성전자 배당", List.of(), "삼성전자", SentimentType.ALL, null,
                "경제", "2024.01.01", 0L, 1);
        common.SearchApi api = (common.SearchApi) Proxy.newProxyInstance(common.SearchApi.class.getClassLoader(),
                new Class<?>[] {common.SearchApi.class}, (proxy, method, args) ->
                        args[2] == null ? new SearchNewsResponse("k1", List.of(first)) : new SearchNewsResponse(null, List.of(second)));
        IntegratedSearchNewsViewModel newsTab = new IntegratedSearchNewsViewModel(api,
                new SearchCache(answering(StockMasterDao.class, null)), new AnnotationRepository(answering(ReadNewsDao.class, null)));

        newsTab.search("삼성", SentimentType.ALL, SearchNewsSort.NEWEST, true);
        shadowOf(Looper.getMainLooper()).idle();
        newsTab.search("삼성", SentimentType.ALL, SearchNewsSort.NEWEST, false);   // the last page
        shadowOf(Looper.getMainLooper()).idle();

        IntegratedSearchNewsViewModel.NewsUiState state = newsTab.getState().getValue();
        assertEquals(3, state.getItems().size());
        assertTrue(state.isEndReached());            // the tab's load-more asks for nothing further
        assertFalse(state.isError());
    }

    /** An interface whose every call answers {@code answer}. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return type.getSimpleName();
                default: return answer;
            }
        });
    }
}
