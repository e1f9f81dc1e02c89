package com.torlavia.stockplus.view.activity.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.android.stock.model.QuotationType;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse;

import common.FavoriteAsset;
import common.StockAsset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.StockPlusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import o.FavoriteAssetItem;

/**
 * The favourites asset edit page, opened as the edit screen's first tab opens it (with a group
 * id), on another screen of the app's Hilt activity base: its binding (the mapper's) binds the
 * edit bar to the view model. Loading the group stops at the hidden host table (the favourites
 * repository's API), so the rows are put in the view model here; select-all marks them all and
 * turns its label to unselect-all, delete hands the marked rows to the repository, whose call stops
 * at the same table: the failure is toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteAssetModifyTest {

    private static final String HOST_TABLE = "the hidden host table is not in the tree";

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    private static FavoriteAssetItem row(long id, String code, String name) {
        return new FavoriteAssetItem(id, AssetType.Stock, "", code, QuotationType.Stock, false, name,
                ExchangeCountry.KOREA);
    }

    /** Opens the page for group 7 on [host] and puts two rows in its view model. */
    private static FavoriteAssetModifyFragment open(FragmentActivity host) {
        Bundle args = new Bundle();
        args.putLong("group_id", 7L);
        FavoriteAssetModifyFragment page = FavoriteAssetModifyFragment.Companion.newInstance(args);
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(root(e)), String.valueOf(root(e).getMessage()).contains(HOST_TABLE));
        }

        FavoriteAssetModifyViewModel model = page.assetModifyViewModel();
        model.setSelectedGroupId(7L);
        model.getFavoriteItems().add(row(1L, "A005930", "first"));
        model.getFavoriteItems().add(row(2L, "A000660", "second"));
        // The rows reach the list as the page's asset list observer hands a load on.
        ((common.FavoriteAssetModifyAdapter) page.binding.recyclerView.getAdapter())
                .setItems(model.getFavoriteItems());
        page.binding.executePendingBindings();
        return page;
    }

    @Test
    public void selectAllThenDeleteHandsTheMarkedRowsToTheRepository() throws Exception {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        FavoriteAssetModifyFragment page = open(host);
        FavoriteAssetModifyViewModel model = page.assetModifyViewModel();
        View view = page.requireView();

        // With nothing marked, delete asks for a selection and leaves the repository alone.
        view.findViewById(R.id.delete_button).performClick();
        assertEquals(host.getString(R.string.select_favorite_to_delete), model.getToastMessage().getValue());

        view.findViewById(R.id.select_all_text).performClick();
        assertEquals(2, model.selectedItems().size());
        assertEquals(host.getString(R.string.unselect_all), model.getSelectAllText().getValue());

        // The repository's delete call stops at the hidden host table: it toasts the failure and
        // the rows stay.
        view.findViewById(R.id.delete_button).performClick();
        pump();
        assertEquals("관심종목 삭제에 실패하였습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, model.getItems().size());
    }

    @Test
    public void aMarkedRowMovesUpAndGoesToTheMoveSheetByItsCode() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        FavoriteAssetModifyFragment page = open(host);
        FavoriteAssetModifyViewModel model = page.assetModifyViewModel();
        View view = page.requireView();
        model.toggleSelection(model.getItems().get(1));

        view.findViewById(R.id.move_up_button).performClick();
        assertEquals("A000660", model.getItems().get(0).getCode());
        assertTrue(model.isDirty());

        view.findViewById(R.id.move_group_button).performClick();
        FavoriteAssetModifyViewModel.BottomSheetParams sheet = model.getOnAssetChangeFavoriteGroup().getValue();
        assertEquals(7L, sheet.getFrom());
        assertEquals(Collections.singletonList("A000660"), sheet.getAsset());
    }

    private static FavoriteGroup group(long id, FavoriteAsset... assets) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName("g" + id);
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>(Arrays.asList(assets)));
        return group;
    }

    private static void pump() throws Exception {
        for (int i = 0; i < 100; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
    }

    /**
     * Groups 7 (two rows) and 8 (empty) in the app's favourites manager, whose API is a stand-in
     * that answers a move or an add of the second row as the server does (its host is hidden);
     * then the edit page of group 7 with its second row marked.
     */
    private static FavoriteAssetModifyViewModel markedInGroup7(FragmentActivity host) throws Exception {
        FavoriteAsset samsung = new FavoriteAsset(1L, new StockAsset("A005930", "005930", "first", null, false, false, ExchangeCountry.KOREA));
        FavoriteAsset hynix = new FavoriteAsset(2L, new StockAsset("A000660", "000660", "second", null, false, false, ExchangeCountry.KOREA));
        FavoriteAssetRepositoryManager manager = KSApp.instance().favoriteAssetRepositoryManager();
        manager.setApi((StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(), new Class<?>[]{StockPlusApi.class},
                (p, m, a) -> {
                    if (m.getName().equals("moveFavoriteStocks") || m.getName().equals("createFavoriteStocks")) {
                        return new StockResponseWrapper<>("success", null, null,
                                new FavoriteStocksResponse(Collections.singletonList(new FavoriteAsset(2L, hynix.getAsset()))), 200L, null);
                    }
                    throw new UnsupportedOperationException(m.getName());
                }));
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.insertGroup(group(7L, samsung, hynix), c))).get();
            worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.insertGroup(group(8L), c))).get();
        } finally {
            worker.shutdown();
        }
        FavoriteAssetModifyViewModel model = open(host).assetModifyViewModel();
        model.toggleSelection(model.getItems().get(1));
        return model;
    }

    /**
     * A marked row moved to the group picked on the group sheet leaves its group and joins the
     * picked one; a copied row joins it and stays. The page's start stopped at the hidden host, so
     * its observers, which show the sheet with the move or copy button's params, are not active:
     * the sheet's pick of group 8 goes to its handler here.
     */
    @Test
    public void aRowMovedOnTheGroupSheetJoinsThePickedGroup() throws Exception {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        FavoriteAssetModifyViewModel model = markedInGroup7(host);
        host.findViewById(R.id.move_group_button).performClick();
        model.onAssetsMoved(host, 8L, "g8", model.getOnAssetChangeFavoriteGroup().getValue().getAsset());
        pump();

        assertEquals(Collections.singletonList("A000660"), codes(FavoriteAssetManager.INSTANCE.findGroup(8L)));
        assertEquals(Collections.singletonList("A005930"), codes(FavoriteAssetManager.INSTANCE.findGroup(7L)));
    }

    @Test
    public void aRowCopiedOnTheGroupSheetJoinsThePickedGroupAndStays() throws Exception {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        FavoriteAssetModifyViewModel model = markedInGroup7(host);
        host.findViewById(R.id.copy_button).performClick();
        model.onAssetsCopied(host, 8L, "g8", model.getOnAssetAddFavoriteGroup().getValue().getAsset());
        pump();

        assertEquals(Collections.singletonList("A000660"), codes(FavoriteAssetManager.INSTANCE.findGroup(8L)));
        assertEquals(Arrays.asList("A005930", "A000660"), codes(FavoriteAssetManager.INSTANCE.findGroup(7L)));
        assertEquals(0, model.selectedItems().size());
    }

    /** A marked row deleted on the edit page is named, with its group, in the server's delete request. */
    @Test
    public void aDeletedRowIsNamedInTheDeleteRequest() throws Exception {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        FavoriteAssetModifyViewModel model = markedInGroup7(host);
        java.util.List<java.util.Map<?, ?>> sent = new ArrayList<>();
        KSApp.instance().favoriteAssetRepositoryManager().setApi((StockPlusApi) Proxy.newProxyInstance(
                StockPlusApi.class.getClassLoader(), new Class<?>[]{StockPlusApi.class}, (p, m, a) -> {
                    if (!m.getName().equals("deleteFavoriteStocks")) throw new UnsupportedOperationException(m.getName());
                    sent.add((java.util.Map<?, ?>) a[0]);
                    return new StockResponseWrapper<Object>("success", null, null, null, 200L, null);
                }));
        host.findViewById(R.id.delete_button).performClick();
        pump();

        assertEquals(1, sent.size());
        assertEquals("7", sent.get(0).get("favorite_stock_list_id"));
        assertEquals("2", sent.get(0).get("favorite_stock_ids"));
        assertEquals(Collections.singletonList("A005930"), codes(FavoriteAssetManager.INSTANCE.findGroup(7L)));
    }

    private static java.util.List<String> codes(FavoriteGroup group) {
        java.util.List<String> codes = new ArrayList<>();
        for (FavoriteAsset asset : group.getFavoriteAssetList()) codes.add(asset.getAsset().getCode());
        return codes;
    }
}
