package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.StockMaster;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;
import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import common.FavoriteAsset;
import common.StockAsset;
import o.DaggerApplicationComponent;

/**
 * A stock is handed around by its code ("A005930") or its short code ("005930"): the screens that
 * take either form find the stock stored under the other.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeFormsTest {

    private Object lazyManager;
    private Field managerValue;
    private Object managerBefore;

    /** FavoriteAssetManager keeps the manager it first gets: its value is handed back after the test. */
    @Before
    public void keepManager() throws Exception {
        Field delegate = FavoriteAssetManager.class.getDeclaredField("repositoryManager$delegate");
        delegate.setAccessible(true);
        lazyManager = delegate.get(null);
        managerValue = lazyManager.getClass().getDeclaredField("_value");
        managerValue.setAccessible(true);
        managerBefore = managerValue.get(lazyManager);
    }

    @After
    public void restoreManager() throws Exception {
        managerValue.set(lazyManager, managerBefore);
    }

    private static FavoriteGroup group(long id, FavoriteAsset... assets) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName("g" + id);
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(List.of(assets)));
        return group;
    }

    private static void pump() throws Exception {
        for (int i = 0; i < 50; i++) { Thread.sleep(10); Shadows.shadowOf(Looper.getMainLooper()).idle(); }
    }

    /** The detail screen opens the favourite sheet with the short code: the group holding the stock is ticked. */
    @Test
    public void favouriteSheetTicksTheGroupHoldingTheShortCode() throws Exception {
        TestKeyStore.install();
        FavoriteAssetRepositoryManager store = new FavoriteAssetRepositoryManager();
        StockAsset samsung = new StockAsset("A005930", "005930", "Samsung", null, false, false, ExchangeCountry.KOREA);
        store.getGroupsByType().put(PageGroupInterface.Type.Normal,
                new ArrayList<>(List.of(group(1L, new FavoriteAsset(11L, samsung)), group(2L))));
        managerValue.set(lazyManager, store);

        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        // As DetailActivity's favourite icon opens it: newInstance(listOf(stockItem.stockCode())).
        FavoriteGroupBottomSheetDialogFragment sheet = FavoriteGroupBottomSheetDialogFragment.newInstance(
                Collections.singletonList("005930"));
        sheet.show(host.getSupportFragmentManager(), "add");
        pump();
        RecyclerView rows = sheet.requireDialog().findViewById(R.id.recyclerView);
        assertTrue(((CheckedTextView) rows.findViewHolderForAdapterPosition(0).itemView).isChecked());
        assertFalse(((CheckedTextView) rows.findViewHolderForAdapterPosition(1).itemView).isChecked());
    }

    /**
     * The recent stocks are recorded by short code (RecentStockRecorder, as the detail screens do):
     * the recent-stock editor lists them, its rows carry that code, and deleting a row drops it.
     */
    @Test
    public void recentStockEditorListsAndDeletesShortCodeEntries() throws Exception {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((o.GeneratedComponentProvider) RuntimeEnvironment.getApplication()).generatedComponent();
        o.RecentStockRepository recent = app.recentStockRepository(new common.RealtimeSession());
        common.RecentStockRecorder.record(recent, "005930", 0);
        try {
            StockMaster master = new StockMaster();
            master.setCode("A005930");
            master.setShortCode("005930");
            master.setKoreanName("삼성전자");
            o.StockRepository stocks = new o.StockRepository((o.QuotationApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {o.QuotationApi.class}, (proxy, method, args) -> Collections.singletonList(master)),
                    kotlinx.coroutines.Dispatchers.getUnconfined());
            // The app component's StockPlusApi stops at the hidden host; the editor's fetch asks only the stock masters.
            RecentStockModifyViewModel model = new RecentStockModifyViewModel(recent,
                    new o.StockInfoRepository((o.StockPlusApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class<?>[] {o.StockPlusApi.class}, (proxy, method, args) -> null), stocks),
                    new o.FavoriteStockRepository());
            pump();
            java.lang.reflect.Method items = null;
            for (java.lang.reflect.Method m : model.getClass().getMethods()) if (m.getName().startsWith("getRecentItems")) items = m;
            List<RecentSearchStockEditItem> rows = rows(model, items);
            assertEquals(1, rows.size());
            assertEquals("005930", rows.get(0).getCode());

            // The editor's delete button removes the checked rows by their shortenCode.
            model.removeRecentStocks(Collections.singletonList(rows.get(0).getShortenCode()));
            pump();
            assertTrue(rows(model, items).isEmpty());
        } finally {
            recent.updateRecentItems(Collections.singletonList("005930"));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<RecentSearchStockEditItem> rows(Object model, java.lang.reflect.Method items) throws Exception {
        return ((androidx.lifecycle.LiveData<List<RecentSearchStockEditItem>>) items.invoke(model)).getValue();
    }
}
