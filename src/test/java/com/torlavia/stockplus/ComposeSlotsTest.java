package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torlavia.stockplus.core.model.banner.BannerGroupItem;
import com.torlavia.stockplus.core.model.banner.BannerItem;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.main.more.MoreFragment;
import com.torlavia.stockplus.ui.main.more.MoreViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.BannerRepository;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.StockPlusApi;

/** Composable slot classes of the screens, shown through the screens that hold them. */
@RunWith(RobolectricTestRunner.class)
public class ComposeSlotsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The More tab shows the premium-service banner groups its view model loads, through
     * BannerGroupContent (they were loaded into the state and never shown).
     */
    @Test
    public void moreTabShowsItsPremiumServiceBanners() {
        FragmentActivity activity = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) activity.getApplicationContext()).generatedComponent();
        List<BannerGroupItem> premium = Collections.singletonList(new BannerGroupItem(0, Collections.singletonList(
                new BannerItem("프리미엄", "ustockplus://premium", "https://example.invalid/p.png", "", 7, 1f)), 360, 64, 0));
        // The server's banner answer: premium groups for the premium key, none for the icons.
        BannerRepository banners = (BannerRepository) Proxy.newProxyInstance(BannerRepository.class.getClassLoader(),
                new Class<?>[] {BannerRepository.class}, (proxy, method, args) ->
                        "premium_service_more".equals(args[0]) ? premium : null);
        // As HiltSubcomponents builds it, over that answer; the REST APIs stop at the hidden host table.
        StockPlusApi api = failing(StockPlusApi.class);
        MoreViewModel model = new MoreViewModel(app.userRepository(), new o.AppSettingsStore(api),
                app.amplitudeTracker(), new o.PremiumStore(api), new o.MarketParamsProvider(), banners, app.getChatGptState(),
                new o.MenuStateProvider(app.appPreferences()), new common.MoreRepository(api), failing(o.SimulatedInvestmentApi.class), api);
        MoreFragment more = new MoreFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreCreated(FragmentManager fm, Fragment f, @Nullable Bundle saved) {
                if (f == more) {
                    f.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                            + MoreViewModel.class.getCanonicalName(), model);
                }
            }
        }, false);
        manager.beginTransaction().add(android.R.id.content, more).commitNow();
        model.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(String.valueOf(model.getUiState().getValue()), find(more.getView(), o.BannerPageView.class) != null);
    }

    /** The foreign-quote disclaimer screen shows its text under its top bar (its scaffold body was empty). */
    /** The More tab's view model comes from the component, its app API built on the first call: the tab comes up. */
    @Test
    public void moreTabComesUpWithItsViewModelFromTheComponent() {
        FragmentActivity activity = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        MoreFragment more = new MoreFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(more.isResumed());
    }

    @Test
    public void foreignDisclaimerShowsItsText() {
        android.app.Activity screen = Robolectric.buildActivity(o.ForeignDisclaimerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(String.valueOf(texts), texts.contains(screen.getString(R.string.settings_foreign_disclaimer)));
    }

    private static <T> T failing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new IllegalStateException("no server in the test");
        }));
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
