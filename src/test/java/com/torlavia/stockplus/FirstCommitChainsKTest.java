package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.bottomsheet.UpbitHoldingGroupSyncBottomSheetDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DailyHelpBottomSheetDialogFragment;
import o.ViewPagerAnimator;

/**
 * The first commit's own listeners in their slots: the pager animation's drag step
 * (o.FakeDragUpdateListener), the bottom sheets' back key (o.DialogKeyListener) and the holdings
 * link sheet's show (o.DialogShowListener).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCommitChainsKTest {

    /** Animating to a later page drags the pager forward onto that page. */
    @Test
    public void pagerAnimationDragsForwardToTheTargetPage() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(host);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        host.setContentView(pager, new ViewGroup.LayoutParams(1080, 1920));
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        idle();
        assertEquals(0, pager.getCurrentItem());
        ViewPagerAnimator.animateToPage(pager, 2);
        idle();
        assertEquals(2, pager.getCurrentItem());
    }

    /** Back on an opened sheet steps it down to collapsed (consumed); on a collapsed one it is left to the dialog. */
    @Test
    public void backOnAnOpenedSheetCollapsesIt() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        DailyHelpBottomSheetDialogFragment sheet = DailyHelpBottomSheetDialogFragment.Companion.newInstance();
        sheet.show(host.getSupportFragmentManager(), "help");
        idle();
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.requireDialog();
        assertTrue(dialog.isShowing());
        FrameLayout container = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(container);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        idle();
        assertFalse(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertTrue(dialog.isShowing());
    }

    /** Leaving the holdings link: once shown, the sheet is fixed at its short height, collapsed and not swipeable. */
    @Test
    public void upbitSyncSheetIsFixedWhenShown() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        UpbitHoldingGroupSyncBottomSheetDialogFragment sheet =
                UpbitHoldingGroupSyncBottomSheetDialogFragment.Companion.newInstance(true, null);
        sheet.show(host.getSupportFragmentManager(), "sync");
        idle();
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.requireDialog();
        assertTrue(dialog.isShowing());
        FrameLayout container = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(container);
        int height = Math.round(238 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        assertEquals(height, behavior.getPeekHeight());
        assertEquals(height, container.getLayoutParams().height);
        assertFalse(behavior.isHideable());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
