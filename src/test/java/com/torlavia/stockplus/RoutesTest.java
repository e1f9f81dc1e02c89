package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.model.data.push.PushData;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel;
import com.torlavia.stockplus.ui.markettrend.TabIndexCollector;
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel;
import com.torlavia.stockplus.ui.markettrend.future.TabSelectionCollector;
import com.torlavia.stockplus.view.activity.MainViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import common.StateSaver;
import common.TabNavigator;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.MarketTrendTabState;
import o.StockPlusApi;

/**
 * Where a link leads. MainActivity hands a market-trend deep link to MainViewModel.handleDeepLink,
 * which emits its target (o.MarketTrendTabState) on navigateEvent and opens the market-trend tab;
 * the tab's collectors then pick the page and the futures sub-tab. MainViewModel itself stops at
 * the hidden host table (ManifestScreensTest), so the targets are handed to the screens'
 * collectors as the link builds them. A push's extras, and a news link's arguments, reach the tab
 * that is already shown, as MainActivity.onNewIntent selects it again.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        TestKeyStore.install();
        host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().get();
    }

    private <F extends Fragment> F added(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private static <T> void emit(FlowCollector<T> collector, T target) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.emit(target, continuation));
    }

    @Test
    public void trendTargetSelectsItsPage() throws Exception {
        MarketTrendFragment trend = added(MarketTrendFragment.newInstance(null));
        MarketTrendViewModel pages = new ViewModelProvider(trend).get(MarketTrendViewModel.class);

        emit(new TabIndexCollector<MarketTrendTabState>(trend), MarketTrendTabState.Exchange.INSTANCE);   // stockplus://marketTrend/exchange
        assertEquals(Integer.valueOf(2), pages.getSelectedTab().getValue());                  // 환율
        assertEquals(2, pages.getPendingIndex());

        emit(new TabIndexCollector<MarketTrendTabState>(trend), MarketTrendTabState.Empty.INSTANCE);      // a link naming no tab
        assertEquals(Integer.valueOf(2), pages.getSelectedTab().getValue());
    }

    @Test
    public void futuresTargetSelectsItsSubTab() throws Exception {
        MarketTrendFutureFragment futures = added(MarketTrendFutureFragment.Companion.newInstance());
        // The page's view model as HiltSubcomponents builds it, on an API whose host is the hidden
        // one: every request fails (the page's loads swallow that).
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        StockPlusApi noHost = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("ApiHosts.apiHost: the hidden host table is not in the tree");
                });
        MarketTrendFutureViewModel built = new MarketTrendFutureViewModel(new common.MarketTrendRepository(noHost),
                new shared.FutureRepository(app.futureMasterQueries()), new shared.InstrumentInfoFactory(), app.connectivity());
        MarketTrendFutureViewModel model = new ViewModelProvider(futures.getViewModelStore(), new ViewModelProvider.NewInstanceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) built;
            }
        }).get(MarketTrendFutureViewModel.class);
        Field selected = MarketTrendFutureViewModel.class.getDeclaredField("selectedTab");
        selected.setAccessible(true);

        emit(new TabSelectionCollector(futures), new MarketTrendTabState.Future("domestic"));    // ...marketTrend/future?tab=domestic
        assertEquals(MarketTrendFutureViewModel.MarketTrendFutureTab.Domestic.getIndex(), selected.getInt(model));

        emit(new TabSelectionCollector(futures), new MarketTrendTabState.Future(null));          // no tab: the overseas one
        assertEquals(MarketTrendFutureViewModel.MarketTrendFutureTab.Overseas.getIndex(), selected.getInt(model));
    }

    /** A tab page that reads its arguments through the favourites screen's hook. */
    public static class Page extends o.BindingFragment<ViewDataBinding> {
        Bundle handed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void handleArguments(Bundle p0) {
            handed = p0;
        }
    }

    @Test
    public void pushExtrasReachTheShownFavouritesTab() {
        FragmentActivity main = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        TabNavigator tabs = new TabNavigator(android.R.id.content, new String[] {"favorite", "community"},
                (position, args) -> {
                    Page page = new Page();
                    page.setArguments(args);
                    return page;
                });
        tabs.selectTab(main.getSupportFragmentManager(), 0, null);
        ShadowLooper.idleMainLooper();
        Page favourites = (Page) tabs.getCurrentFragment();
        assertNull(favourites.handed);

        Bundle extras = new Bundle();                                  // FCMService's price-alarm tap intent
        new PushData("A005930", false, 0.0).putPushDataIntoBundle(extras);
        tabs.selectTab(main.getSupportFragmentManager(), 0, extras);   // MainActivity.onNewIntent
        assertEquals("A005930", PushData.Companion.extractFromBundle(favourites.handed).getShortCode());
    }

    /**
     * A link opened on a main screen that was launched on a favourites group and stock opens its
     * tab with only that link's arguments, none of the launch's group, stock or sync.
     */
    @Test
    public void linkOnTheMainScreenLeavesTheLaunchFavouritesBehind() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntentWithFavorite(context, 7L, 5930L, true, true, false)).setup();
        ShadowLooper.idleMainLooper();
        controller.newIntent(new Intent(context, MainActivity.class).setData(Uri.parse("stockplus://mainMenu?tab=2")));
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("trend").getArguments());
        controller.pause().stop().destroy();
    }

    /** A tab page that takes a reselection's arguments as the news tab does (StateSaver). */
    public static class SavingPage extends Page implements StateSaver {
        Bundle saved;

        @Override
        public void saveState(Bundle args) {
            saved = args;
        }
    }

    @Test
    public void newsLinkReachesTheShownNewsTab() {
        FragmentActivity main = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        TabNavigator tabs = new TabNavigator(android.R.id.content, new String[] {"favorite", "digging_stock"},
                (position, args) -> new SavingPage());
        tabs.selectTabByTag(main.getSupportFragmentManager(), "digging_stock", null);
        ShadowLooper.idleMainLooper();
        SavingPage news = (SavingPage) tabs.getCurrentFragment();

        // MainActivity.openNewsAndDigging, for stockplus://newsAndDigging/digging while the tab is up
        tabs.selectTabByTag(main.getSupportFragmentManager(), "digging_stock",
                MainViewModel.parseNewsAndDiggingUri(Uri.parse("stockplus://newsAndDigging/digging")));
        assertEquals("DIGGING", news.saved.getString("tab"));
    }
}
