package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.banner.FloatingBannerData;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.SearchHistoryEntry;
import o.SearchKeyword;

/**
 * Values the program reads from the source the app keeps them in (as the app component
 * joins reader and writer), not from a store nothing else writes.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentKeywordAndBannerHideTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /** A keyword the integrated search saves (IntegratedSearchViewModel.search) is a recent keyword of the search start page. */
    @Test
    public void searchedKeywordIsOnTheStartPage() throws Exception {
        shared.SearchRepository search = app.integratedSearchRepository();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> search.saveKeyword(new SearchKeyword("삼성전자", System.currentTimeMillis()), cont));

        List<SearchHistoryEntry> recent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(app.searchHistoryRepository().observeRecent(), cont));
        assertEquals("삼성전자", recent.get(0).getKeyword());
    }

    /** Hiding the floating banner (MainViewModel → BannerRepository.saveFloatingBanner) lands in the app preferences' hide-until. */
    @Test
    public void hiddenFloatingBannerIsKeptInTheAppPreferences() throws Exception {
        long before = System.currentTimeMillis();
        FloatingBannerData banner = new FloatingBannerData("b1", "", "", 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> app.bannerRepository().saveFloatingBanner(banner, cont));
        assertTrue(app.appPreferences().getFloatingBannerHideUntil() > before);
    }
}
