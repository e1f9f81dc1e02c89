package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse;
import com.torlavia.stockplus.ui.search.KoreaSearchFragment;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.search.SearchViewMode;
import com.torlavia.stockplus.ui.search.SearchViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/** The search screens' jobs: typing a keyword, the rows it finds, and what a tap on a row does. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Picking favourites: a row tap and a tap on a row's check box both add the stock's chip under its
     * short code (the code the screen adds to the group), and the picked rows show checked.
     */
    @Test
    public void favouritePicksFromRowAndCheckBoxMakeChipsAndCheckTheRows() {
        SearchActivity screen = searchScreen(SearchViewMode.ADD_FAVORITE_STOCK);
        ((EditText) screen.findViewById(R.id.keyword_input)).setText("삼성");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = koreaRows(screen);
        assertEquals(2, rows.getChildCount());

        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        koreaRows(screen);
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        koreaRows(screen);

        ViewGroup chips = screen.findViewById(R.id.selected_items_container);
        assertEquals(2, chips.getChildCount());
        assertEquals("A005930", chips.getChildAt(0).getTag());
        assertEquals("A000660", chips.getChildAt(1).getTag());
        assertTrue(((CheckBox) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).isChecked());
        assertTrue(((CheckBox) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).isChecked());
    }

    private static SearchActivity searchScreen(SearchViewMode mode) {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        List<RecommendSearchResponse.Stock> stocks = List.of(
                new RecommendSearchResponse.Stock("KR7005930003", "Samsung Electronics", "KOREA", false, "삼성전자", "KOSPI",
                        "STOCK", "A005930", null),
                new RecommendSearchResponse.Stock("KR7000660001", "SK hynix", "KOREA", false, "SK하이닉스", "KOSPI",
                        "STOCK", "A000660", null));
        o.RecommendSearchApi api = (o.RecommendSearchApi) Proxy.newProxyInstance(o.RecommendSearchApi.class.getClassLoader(),
                new Class<?>[] {o.RecommendSearchApi.class}, (proxy, method, args) -> new RecommendSearchResponse(
                        new RecommendSearchResponse.SearchInfo(0, 0, 2, (String) args[0], 2, 0, 0), stocks,
                        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        Intent intent = SearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), mode, null, null,
                null, null, null, true);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent);
        Map<String, Object> state = new HashMap<>();
        for (String name : intent.getExtras().keySet()) state.put(name, intent.getExtras().get(name));
        controller.get().getViewModelStore().put(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + SearchViewModel.class.getCanonicalName(),
                new SearchViewModel(new common.AssetSearchRepository(api), new common.DetailRepository(app.assetFinder()),
                        new common.RecentRepository(app.detailHistoryDao(), app.assetFinder()), app.ioDispatcher(),
                        new common.FavoriteRepository(failing(com.torlavia.assetmaster.AssetMasterManager.class)), app.searchApi(),
                        new common.BookmarkRepository(failing(o.StockPlusApi.class)),
                        new common.SettingsRepository(new realtime.DefaultPreferences()), new SavedStateHandle(state)));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree"));
        }
        return controller.get();
    }

    /** The domestic tab's list, laid out so its rows are bound. */
    private static RecyclerView koreaRows(SearchActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof KoreaSearchFragment) {
                RecyclerView list = (RecyclerView) ((ViewGroup) page.requireView()).getChildAt(0);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        throw new AssertionError("no domestic tab");
    }

    private static <T> T failing(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            throw new IllegalStateException("no server in the test");
        }));
    }
}
