package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.lockscreen.LockScreenFavoriteGroupViewModel;
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import common.FavoriteAsset;
import common.StockAsset;
import realtime.FavoriteItem;

/**
 * The lock screen's favourite group pages. The lock screen itself closes on resume while it is off
 * (ManifestScreensTest); its pager makes each page from the group (FavoriteGroup.getLockScreenFragment),
 * shown here on a screen of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPageTest {

    /** The network check before the rows' realtime quotes asks for a system service whose name is a hidden string: none is found. */
    private static void stopsAtTheHiddenServiceName(Throwable e) {
        assertTrue(String.valueOf(e), e instanceof NullPointerException);
        assertEquals("o.NetworkUtils", e.getStackTrace()[0].getClassName());
        assertEquals("isNetworkConnected", e.getStackTrace()[0].getMethodName());
    }

    private Object lazyManager;
    private Object keptManager;

    /** FavoriteAssetManager keeps the manager it first gets: the kept one is handed back after the test. */
    @Before
    public void keepManager() throws Exception {
        TestKeyStore.install();
        lazyManager = field(FavoriteAssetManager.class, "repositoryManager$delegate").get(null);
        keptManager = field(lazyManager.getClass(), "_value").get(lazyManager);
    }

    @After
    public void restoreManager() throws Exception {
        field(lazyManager.getClass(), "_value").set(lazyManager, keptManager);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static FavoriteGroup group(long id, String name, String... stocks) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName(name);
        group.setType(PageGroupInterface.Type.Normal);
        List<FavoriteAsset> assets = new ArrayList<>();
        for (int i = 0; i < stocks.length; i++) {
            assets.add(new FavoriteAsset(id * 10 + i, new StockAsset("A" + i + id, i + "" + id, stocks[i], null,
                    false, false, ExchangeCountry.KOREA)));
        }
        group.setFavoriteAssetList(assets);
        return group;
    }

    /**
     * The page of the group chosen loads that group's name and stocks, not another group's, into
     * the list it shows; before its start subscribes the rows' realtime quotes it checks the network
     * through a hidden service name: the page stops there as it starts; the rows then load.
     */
    @Test
    public void thePageLoadsTheChosenGroup() throws Exception {
        FavoriteAssetRepositoryManager manager = new FavoriteAssetRepositoryManager();
        FavoriteGroup tech = group(701L, "tech", "Samsung", "Hynix");
        manager.prepareGroups(Arrays.asList(group(700L, "bio", "Celltrion"), tech));
        field(lazyManager.getClass(), "_value").set(lazyManager, manager);

        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        // The app's own start work (its launch-check watch, its background set-up) runs first.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment page = tech.getLockScreenFragment();
        assertTrue(String.valueOf(page), page instanceof LockScreenFragment);
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            fail("the page's network check came up past its hidden service name");
        } catch (NullPointerException e) {
            stopsAtTheHiddenServiceName(e);
        }
        Throwable[] uncaught = {null};
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        LockScreenFavoriteGroupViewModel viewModel = new ViewModelProvider(page).get(LockScreenFavoriteGroupViewModel.class);
        try {
            // The rows are set twice: first a bare group row, then the group's loaded rows (off the main thread).
            for (int i = 0; i < 500 && uncaught[0] == null && (viewModel.favoriteList().getValue() == null
                    || viewModel.favoriteList().getValue().isEmpty()
                    || !new FavoriteItem.Group(701L, "tech").equals(viewModel.favoriteList().getValue().get(0))); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(String.valueOf(uncaught[0]), uncaught[0]);

        List<FavoriteItem> rows = viewModel.favoriteList().getValue();
        List<String> names = new ArrayList<>();
        for (FavoriteItem row : rows.subList(1, rows.size())) {
            names.add(((FavoriteItem.Stock) row).getName());
        }
        assertEquals(new FavoriteItem.Group(701L, "tech"), rows.get(0));
        assertEquals(Arrays.asList("Samsung", "Hynix"), names);
    }
}
