package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.fenvoza.StockplusSubFenvoZaViewModel;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.search.SearchViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fenvoza.StockplusSubFenvoZaFragment;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * Screens that ask another for a result get it under the keys and codes they read.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsJoinTest {

    /**
     * A comparison chart's stock search (StockplusSubFenvoZaFragment.onClickSearchView) opens the
     * search screen for a result: a tapped row (common.SearchItemClickHandler, in ADD_CHART mode)
     * hands back RESULT_OK with its "shortCode", and the setting takes that stock's code and name.
     */
    @Test
    public void chartSearchHandsThePickedStockBackToTheSetting() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl component = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) androidx.test.core.app.ApplicationProvider.getApplicationContext()).generatedComponent();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        SettingInfo setting = new SettingInfo("비교", SettingInfo.Type.SEARCH, 0f, 0, 1f, true);
        StockplusSubFenvoZaFragment dialog = new StockplusSubFenvoZaFragment();
        dialog.setUp(null, new SubChartBundle.ChartInfo("COMPARISON_CHART", "비교", List.of(setting)), (k, v) -> Unit.INSTANCE);
        dialog.show(host.getSupportFragmentManager(), "subchart_setting");
        shadowOf(Looper.getMainLooper()).idle();
        app.StockMaster samsung = new app.StockMaster();
        samsung.setCode("KR7005930003");
        samsung.setShortCode("A005930");
        samsung.setKoreanName("삼성전자");
        common.AssetFinder finder = proxy(common.AssetFinder.class, name ->
                name.equals("getDispatcher") ? Dispatchers.getUnconfined() : name.equals("findChartItem") ? samsung : null);
        dialog.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + StockplusSubFenvoZaViewModel.class.getCanonicalName(),
                new StockplusSubFenvoZaViewModel(new shared.SettingRepository(finder)));

        dialog.onClickSearchView(setting);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, request.intent);
        RecommendSearchResponse answer = new RecommendSearchResponse(new RecommendSearchResponse.SearchInfo(0, 0, 1, "삼성", 1, 0, 0),
                List.of(new RecommendSearchResponse.Stock("KR7005930003", "Samsung", "KOREA", false, "삼성전자", "KOSPI", "STOCK", "A005930", null)),
                List.of(), List.of(), List.of(), List.of());
        SavedStateHandle state = new SavedStateHandle();
        for (String key : request.intent.getExtras().keySet()) state.set(key, request.intent.getExtras().get(key));
        controller.get().getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SearchViewModel.class.getCanonicalName(),
                new SearchViewModel(new common.AssetSearchRepository(proxy(o.RecommendSearchApi.class, name -> answer)),
                        new common.DetailRepository(component.assetFinder()), new common.RecentRepository(component.detailHistoryDao(), component.assetFinder()),
                        component.ioDispatcher(), new common.FavoriteRepository(proxy(com.torlavia.assetmaster.AssetMasterManager.class, name -> null)),
                        component.searchApi(), new common.BookmarkRepository(proxy(o.StockPlusApi.class, name -> null)),
                        new common.SettingsRepository(new realtime.DefaultPreferences()), state));
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            // The start's own requests stop at the hidden host table; the search itself is answered here.
        }
        SearchActivity search = controller.get();
        ((EditText) search.findViewById(R.id.keyword_input)).setText("삼성");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
            if (tab instanceof common.SearchBaseFragment) {
                RecyclerView rows = (RecyclerView) ((ViewGroup) tab.getView()).getChildAt(0);
                ((common.SearchBaseFragment) tab).onItemClick(((core.SearchAssetAdapter) rows.getAdapter()).getCurrentList().get(0));
                break;
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        shadowOf(host).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("KR7005930003", setting.tag);
        assertEquals("삼성전자", setting.text);
    }

    /**
     * Backing out of the comparison chart's stock search without picking a stock ends the
     * setting's loading state, as a picked stock does.
     */
    @Test
    public void chartSearchLeftWithoutAPickEndsLoading() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        SettingInfo setting = new SettingInfo("비교", SettingInfo.Type.SEARCH, 0f, 0, 1f, true);
        StockplusSubFenvoZaFragment dialog = new StockplusSubFenvoZaFragment();
        dialog.setUp(null, new SubChartBundle.ChartInfo("COMPARISON_CHART", "비교", List.of(setting)), (k, v) -> Unit.INSTANCE);
        dialog.show(host.getSupportFragmentManager(), "subchart_setting");
        shadowOf(Looper.getMainLooper()).idle();
        common.AssetFinder finder = proxy(common.AssetFinder.class, name ->
                name.equals("getDispatcher") ? Dispatchers.getUnconfined() : null);
        StockplusSubFenvoZaViewModel viewModel = new StockplusSubFenvoZaViewModel(new shared.SettingRepository(finder));
        dialog.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + StockplusSubFenvoZaViewModel.class.getCanonicalName(),
                viewModel);

        dialog.onClickSearchView(setting);
        assertTrue(viewModel.isLoading().getValue());
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.isLoading().getValue());
    }

    private interface Answer {
        Object of(String method);
    }

    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getDeclaringClass() == Object.class ? m.invoke(answer, a) : answer.of(m.getName())));
    }
}
