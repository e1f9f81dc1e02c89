package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.feature.news.NewsGroupTab;
import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;
import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapViewModel;
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;
import com.torlavia.stockplus.view.activity.news.MarketNewsActivity;
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import kotlinx.coroutines.Dispatchers;
import o.SettingPreferences;

/**
 * Listener classes in their hosts' slots: the
 * news scrap screen's retry, the news group's more button, the lock screen's preference listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLockScreenTrendsAndPopupListenersTest {

    /** No scrapped news offline: the empty state's retry (NewsScrapClickListener) opens the favourites and closes the screen. */
    @Test
    public void newsScrapRetryOpensTheFavouritesAndCloses() {
        TestKeyStore.install();
        ActivityController<NewsScrapActivity> controller = Robolectric.buildActivity(NewsScrapActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NewsScrapActivity.class));
        new ViewModelProvider(controller.get().getViewModelStore(), factory(() -> new NewsScrapViewModel(
                new common.BookmarkRepository(offline(o.StockPlusApi.class)),
                new o.StockRepository(offline(o.QuotationApi.class), Dispatchers.getUnconfined()),
                new realtime.ScrapUpdater()))).get(NewsScrapViewModel.class);
        Activity screen = controller.setup().get();
        View empty = screen.findViewById(R.id.empty_state);
        for (int i = 0; i < 50 && empty.getVisibility() != View.VISIBLE; i++) frame();
        assertEquals(View.VISIBLE, empty.getVisibility());
        View retry = screen.findViewById(R.id.retry_button);
        assertTrue(retry.performClick());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-10L, next.getLongExtra("favorite_group", 0L));
        assertTrue(screen.isFinishing());
    }

    /** The news group's more button (NewsGroupClickListener) on the market tab logs and opens the market news screen. */
    @Test
    public void newsGroupMoreOnTheMarketTabOpensMarketNews() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        NewsGroupCoordinator group = new NewsGroupCoordinator(host);
        group.amplitudeTracker = app().amplitudeTracker();
        group.setTabProvider(new NewsGroupCoordinator.TabProvider() {
            @Override public NewsGroupTab currentTab() { return NewsGroupTab.MARKET_CONDITIONS; }
            @Override public void setTab(NewsGroupTab tab) { }
        });
        View more = clickable(group);
        assertNotNull(more);
        assertTrue(more.performClick());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MarketNewsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The lock screen is created and injected (not resumed: its market-time check there closes it while
     * the lock screen is off) and registers its preference listener (LockScreenPreferenceListener) on
     * the app's settings: other keys leave it open, turning the lock screen off closes it.
     */
    @Test
    public void lockScreenTurnedOffClosesTheScreen() {
        TestKeyStore.install();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LockScreenActivity.class));
        LockScreenActivity screen = controller.create().get();
        SettingPreferences settings = app().settingPreferences();
        settings.setEnableLockscreen(true);
        assertFalse(screen.isFinishing());
        new common.LockScreenPreferenceListener(screen).onSharedPreferenceChanged(null, "lockscreen_hold_stock");
        assertFalse(screen.isFinishing());
        settings.setEnableLockscreen(false);
        assertTrue(screen.isFinishing());
    }

    /**
     * The trading trends screen stops where its first page decodes its hidden names; its back
     * button is set by then: the long press (TradingTrendsActivityLongClickListener) goes to the
     * back button's tooltip first, then to the main screen.
     */
    @Test
    public void tradingTrendsBackLongPressGoesToTheMainScreen() {
        TestKeyStore.install();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<TradingTrendsActivity> controller = Robolectric.buildActivity(TradingTrendsActivity.class,
                TradingTrendsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        try {
            controller.setup();
        } catch (RuntimeException | ExceptionInInitializerError stop) {
            // the first page's hidden names
        }
        View back = controller.get().findViewById(R.id.back_button);
        assertNotNull(back);
        assertTrue(back.performLongClick());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The one-button popup stops in its own decoder of hidden names before it sets its button, so
     * the button's listener (OneButtonDialogClickListener) is run here over the popup: it runs the
     * button callback; a callback that handled the popup keeps it from being dismissed.
     */
    @Test
    public void oneButtonPopupButtonRunsItsCallback() {
        OneButtonDialogFragment popup = OneButtonDialogFragment.Companion.newInstance("", "content", "ok");
        int[] calls = {0};
        popup.setButtonCallback(() -> { calls[0]++; return true; });
        new realtime.OneButtonDialogClickListener(popup).onClick(null);
        assertEquals(1, calls[0]);
    }

    /** The one view under [root] with a click listener (the group's more button). */
    private static View clickable(View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A service whose every call fails, as an unreachable server's would. */
    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }
}
