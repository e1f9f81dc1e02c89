package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Fragment containers, navigation graphs and pager tabs of the screens, as the screens set them up. */
@RunWith(RobolectricTestRunner.class)
public class ContainersTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** Creates the screen; its view model's first request may stop at the host table the tree does not hold. */
    private static <T extends Activity> T createUpToHiddenHost(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        try {
            controller.create();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
        return controller.get();
    }

    /** The search's nav host starts on the start screen, from which a search opens the results. */
    @Test
    public void integratedSearchNavHostStartsOnTheStartScreenAndReachesTheResults() {
        FragmentActivity activity = createUpToHiddenHost(IntegratedSearchActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_search_nav_host);
        assertNotNull(host);
        NavController navController = host.getNavController();
        assertEquals(R.id.integrated_search_start, navController.getCurrentDestination().getId());
        navController.navigate(new app.IntegratedSearchDirections.ActionIntegratedSearchStartToIntegratedSearchResult(
                "total", (byte) 0));
        assertEquals(R.id.integrated_search_result, navController.getCurrentDestination().getId());
    }

    /** The ranker's home titles each tab after the page the pager puts under it: returns, holdings, trading record. */
    @Test
    public void userHomeTabsAreTitledAfterTheirPages() {
        FragmentActivity activity = createUpToHiddenHost(com.torlavia.stockplus.ui.user.UserHomeActivity.class);
        InvocationHandler none = (proxy, method, args) -> null;
        common.UserRepository users = (common.UserRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {common.UserRepository.class}, none);
        o.StockPlusApi api = (o.StockPlusApi) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {o.StockPlusApi.class}, none);
        String[] titles = activity.getResources().getStringArray(R.array.user_home_tabs);
        realtime.UserHomePagerAdapter pages = new realtime.UserHomePagerAdapter(activity, titles,
                new com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel(users, new o.RankingRepository(api)));
        assertEquals(3, pages.getItemCount());
        assertEquals("수익", titles[0]);
        assertTrue(pages.createFragment(0) instanceof o.UserHomeReturnFragment);
        assertEquals("보유종목", titles[1]);
        assertTrue(pages.createFragment(1) instanceof o.UserHomeHoldingStockFragment);
        assertEquals("매매내역", titles[2]);
        assertTrue(pages.createFragment(2) instanceof o.TextToolbar);
    }

    /** The simulated investment home selects its account tab without telling the tab source, so its container starts on the account page. */
    @Test
    public void simulatedInvestmentHomeOpensOnTheAccountPage() {
        FragmentActivity activity = createUpToHiddenHost(
                com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity.class);
        assertTrue(String.valueOf(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)),
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                        instanceof realtime.SimulatedInvestmentAccountFragment);
    }
}
