package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.database.favorite.NotifyGroupCreatedKt;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.data.favorite.AddNewFavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse;
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import common.FavoriteAsset;
import common.RequestCall;
import common.StockAsset;
import o.FavoriteAssetEntity;
import o.StockPlusApi;

/**
 * Favourites as the app's one favourite manager keeps them: a change made on one screen reaches
 * the stores and lists the other screens read. The app component builds the manager (its APIs are
 * built on their first call); its server calls stop at the hidden host table, so the manager's API
 * here is a stand-in that answers as the server does.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFlowTest {

    private static FavoriteGroup group(long id, String name) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName(name);
        group.setType(PageGroupInterface.Type.Normal);
        group.setFavoriteAssetList(new ArrayList<>());
        return group;
    }

    private static Object off(java.util.concurrent.Callable<Object> job) throws Exception {
        java.util.concurrent.ExecutorService worker = Executors.newSingleThreadExecutor();
        try { return worker.submit(job).get(); } finally { worker.shutdown(); }
    }

    private static void pump() throws Exception {
        for (int i = 0; i < 100; i++) { Thread.sleep(10); Shadows.shadowOf(Looper.getMainLooper()).idle(); }
    }

    /**
     * The app component builds its favourites manager: a group it stores lands in its database and
     * in the groups FavoriteAssetManager lists; the download from the server stops at the hidden
     * host table only when the call is made.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theAppsManagerKeepsGroupsLocallyAndStopsAtTheHostOnlyWhenItCalls() throws Exception {
        TestKeyStore.install();
        FavoriteAssetRepositoryManager manager = KSApp.instance().favoriteAssetRepositoryManager();
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.insertGroup(group(601L, "tech"), c)));

        assertEquals("tech", FavoriteAssetManager.INSTANCE.findGroup(601L).getName());
        assertEquals(1, off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.getFavoriteGroupDao().count(c))));
        try {
            off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.getApi().getFavoriteStockListsAll(c)));
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable root = e;
            while (root.getCause() != null) root = root.getCause();
            assertTrue(String.valueOf(root), String.valueOf(root.getMessage()).contains("the hidden host table is not in the tree"));
        }
    }

    /**
     * The detail screen's favourite sheet: a tap on a group adds the stock there (checked row, stored
     * row of that group), and a group named in the sheet joins the groups the sheet and the tabs list.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theAddSheetAddsTheStockToTheTappedGroupAndListsANewGroup() throws Exception {
        TestKeyStore.install();
        StockAsset samsung = new StockAsset("A005930", "005930", "Samsung", null, false, false, ExchangeCountry.KOREA);
        FavoriteAssetRepositoryManager manager = KSApp.instance().favoriteAssetRepositoryManager();
        manager.setApi((StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(), new Class<?>[]{StockPlusApi.class},
                (p, m, a) -> {
                    if (m.getName().equals("createFavoriteStocks")) return new StockResponseWrapper<>("success", null, null,
                            new FavoriteStocksResponse(Collections.singletonList(new FavoriteAsset(901L, samsung))), 200L, null);
                    if (m.getName().equals("createFavoriteStockLists")) return new StockResponseWrapper<>("success", null, null,
                            new FavoriteGroupResponse(group(602L, "bio")), 200L, null);
                    throw new UnsupportedOperationException(m.getName());
                }));
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.insertGroup(group(601L, "tech"), c)));

        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        FavoriteGroupBottomSheetDialogFragment sheet = FavoriteGroupBottomSheetDialogFragment.newInstance(
                Collections.singletonList("A005930"));
        sheet.show(host.getSupportFragmentManager(), "add");
        pump();
        RecyclerView rows = sheet.requireDialog().findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        pump();

        assertTrue(((CheckedTextView) rows.findViewHolderForAdapterPosition(0).itemView).isChecked());
        List<FavoriteAssetEntity> stored = (List<FavoriteAssetEntity>) off(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> manager.getFavoriteAssetDao().getByGroupId(601L, c)));
        assertEquals("A005930", stored.get(0).getCode());

        sheet.requireDialog().findViewById(R.id.addGroupButton).performClick();
        ((EditText) sheet.requireDialog().findViewById(R.id.groupNameEdit)).setText("bio");
        sheet.requireDialog().findViewById(R.id.confirmButton).performClick();
        pump();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("bio", FavoriteAssetManager.INSTANCE.findGroup(602L).getName());
    }

    /** A group the server created stays in the local group table once its creation is announced. */
    @Test
    public void aCreatedGroupIsKeptInTheLocalTable() throws Exception {
        TestKeyStore.install();
        FavoriteAssetRepositoryManager manager = KSApp.instance().favoriteAssetRepositoryManager();
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> NotifyGroupCreatedKt.notifyGroupCreated(
                manager, group(603L, "bio"), new ArrayList<>(), false, new RequestCall.Success<>(null), null, c)));
        assertEquals(1, off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.getFavoriteGroupDao().count(c))));
    }

    /**
     * The tabs' last page, the add-group page, comes up; its new-group button opens the group name
     * dialog, whose argument key is a hidden string with no data in the tree: the add stops there.
     */
    @Test
    public void theAddGroupPageStopsAtTheNameDialogsHiddenKey() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        androidx.fragment.app.Fragment page = new AddNewFavoriteGroup().getFavoriteAssetFragment(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        try {
            page.requireView().findViewById(R.id.newGroupButton).performClick();
            fail("the name dialog came up past its hidden key");
        } catch (RuntimeException e) {
            StackTraceElement top = e.getStackTrace()[0];
            assertEquals("ui.GroupNameInputDialog$Companion.decodeShiftedString", top.getClassName() + "." + top.getMethodName());
        }
    }
}
