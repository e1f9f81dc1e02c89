package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.bottomsheet.UpbitHoldingGroupSyncBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;
import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import common.ForexRepository;
import o.DailyHelpBottomSheetDialogFragment;
import o.QuotationApi;
import o.ViewPagerAnimator;

/**
 * Listener classes in their slots: the pager animation's drag step
 * (o.FakeDragUpdateListener), the bottom sheets' back key (o.DialogKeyListener) and the holdings
 * link sheet's show (o.DialogShowListener), the exchange calculator's amount fields' focus
 * (o.ForexFocusChangeListener).
 */
@RunWith(RobolectricTestRunner.class)
public class PagerSheetAndForexListenersTest {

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

    /** The exchange calculator: the amount field being edited shows in the brand colour, the other one in grey. */
    @Test
    public void forexAmountFieldInFocusShowsTheBrandColour() {
        TestKeyStore.install();
        ActivityController<ForexCalculatingActivity> controller = Robolectric.buildActivity(ForexCalculatingActivity.class);
        new ViewModelProvider(controller.get().getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ForexCalculatingViewModel(new ForexRepository(offline(QuotationApi.class)));
            }
        }).get(ForexCalculatingViewModel.class);
        ForexCalculatingActivity screen = controller.setup().get();
        idle();
        EditText first = screen.findViewById(R.id.first_amount);
        EditText second = screen.findViewById(R.id.second_amount);
        int brand = screen.getColor(R.color.brand);
        int grey = screen.getColor(R.color.g90);
        assertTrue(second.requestFocus());
        idle();
        assertEquals(brand, second.getCurrentTextColor());
        assertTrue(first.requestFocus());
        idle();
        assertEquals(brand, first.getCurrentTextColor());
        assertEquals(grey, second.getCurrentTextColor());
    }

    /** A service whose every call fails, as an unreachable server's would. */
    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
