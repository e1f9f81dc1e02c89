package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import common.FavoriteGroupNavigationGroupItem;

/** Lists the user reorders by dragging keep the rows where the drags put them. */
@RunWith(RobolectricTestRunner.class)
public class ListEditsTest {

    private static FavoriteGroup group(long id, PageGroupInterface.Type type) {
        FavoriteGroup group = new FavoriteGroup();
        group.setId(id);
        group.setName("g" + id);
        group.setType(type);
        return group;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The favourites drawer: a group dragged one row down takes its neighbour's place, a drag onto
     * another section's group is refused with a toast, a later touch of the handle that moves
     * nothing reports no move again, and selecting the moved group redraws its new row.
     */
    @Test
    public void drawerDragsKeepTheRightRows() throws Exception {
        TestKeyStore.install();
        // The drawer reads the groups from the app's favourites store: one Upbit group and three
        // normal groups.
        FavoriteAssetRepositoryManager store = KSApp.instance().favoriteAssetRepositoryManager();
        store.getGroupsByType().put(PageGroupInterface.Type.UpbitHolding,
                new ArrayList<>(List.of(group(9L, PageGroupInterface.Type.UpbitHolding))));
        store.getGroupsByType().put(PageGroupInterface.Type.Normal, new ArrayList<>(List.of(group(1L,
                PageGroupInterface.Type.Normal), group(2L, PageGroupInterface.Type.Normal), group(3L, PageGroupInterface.Type.Normal))));
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        FavoriteGroupNavigationFragment drawer = new FavoriteGroupNavigationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = drawer.requireView().findViewById(R.id.recyclerView);
        List<?> items = ((common.FavoriteGroupNavigationAdapter) list.getAdapter()).getItems();
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        Field helperField = FavoriteGroupNavigationFragment.class.getDeclaredField("itemTouchHelper$delegate");
        helperField.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callbackField.get(((kotlin.Lazy<?>) helperField.get(drawer)).getValue());
        // Rows: two top entries, the Upbit header and group 9, the normal header and groups 1, 2, 3.
        assertFalse(drag.onMove(list, row(list, 3), row(list, 7)));
        drag.clearView(list, row(list, 3));
        assertEquals(1, ShadowToast.shownToastCount());
        // The next drag is released where it began: nothing moved, so nothing is told.
        drag.clearView(list, row(list, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());

        drag.onMove(list, row(list, 5), row(list, 6));
        drag.clearView(list, row(list, 6));
        assertEquals(2L, ((FavoriteGroupNavigationGroupItem) items.get(5)).getId());
        assertEquals(1L, ((FavoriteGroupNavigationGroupItem) items.get(6)).getId());
        // Opening the drawer on group 1 redraws its row where the drag left it.
        Field model = FavoriteGroupNavigationFragment.class.getDeclaredField("viewModel$delegate");
        model.setAccessible(true);
        ((com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel) ((kotlin.Lazy<?>) model.get(drawer)).getValue())
                .selectGroup(1L, true);
        assertTrue(row(list, 6).itemView.isActivated());
    }
}
