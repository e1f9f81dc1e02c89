package com.torlavia.stockplus.ui.markettrend.future;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel;
import com.torlavia.stockplus.view.activity.MainViewModel;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.TrendRepository;

/**
 * The futures page of the market-trend tab, on one of the app's Hilt activities, inside a parent
 * that holds the tab's view model. The main screen's view model stops at the hidden host table, so
 * it is built as MainEventsTest builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTrendFutureFragmentTest {

    /** The market-trend tab's stand-in: a container for the page. */
    public static class Parent extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout pages = new FrameLayout(inflater.getContext());
            pages.setId(android.R.id.list);
            return pages;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T idle(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    private static <T extends ViewModel> void hold(ViewModelStoreOwner owner, Class<T> type, T model) {
        new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <M extends ViewModel> M create(Class<M> modelClass) {
                return (M) model;
            }
        }).get(type);
    }

    /** Coming back from the back stack builds the page's view again, with a list of its own. */
    @Test
    public void aRebuiltViewGetsItsOwnList() {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl appC = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        hold(host, MainViewModel.class, new MainViewModel(appC.noticeRepository(), idle(o.UserAgreementManager.class),
                appC.bannerRepository(), new app.LocalMarketStatusManager(), appC.appPreferences(), new app.CustomSetting(),
                appC.makeFakeAccountUseCase(), appC.userAccount(), app.AppSettings.getInstance(),
                new app.GetPlaceholderContentUseCase(appC.searchApi()),
                new app.GetNewNotificationUseCase(appC.pushNotificationApi()),
                new app.AppConfigRefreshUseCase(appC.remoteConfigRepository()), idle(realtime.PopupAdSource.class),
                new app.OpenBannerManager(appC.bannerRepository(), appC.appScope()), idle(o.AgreementRepository.class),
                idle(com.torlavia.assetmaster.AssetMasterManager.class)));
        Parent trend = new Parent();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trend).commitNow();
        hold(trend, MarketTrendViewModel.class, new MarketTrendViewModel(appC.getChatGptState(), new TrendRepository() {
        }));

        FragmentManager pages = trend.getChildFragmentManager();
        MarketTrendFutureFragment page = MarketTrendFutureFragment.Companion.newInstance();
        pages.beginTransaction().add(android.R.id.list, page).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView first = page.requireView().findViewById(R.id.recyclerView);

        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView second = page.requireView().findViewById(R.id.recyclerView);
        assertNotSame(first, second);
        assertNotNull(second.getLayoutManager());
    }
}
