package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity;
import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;
import com.torlavia.stockplus.ui.chart.ChartTooltipPopupWindow;
import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.util.TooltipType;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

import java.util.ArrayList;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The views whose layout params the screens cast to their parent's type (X.LayoutParams) sit in a
 * parent of that type in the packaged layouts, so the screens' code runs without ClassCastException.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutParentsTest {

    private static final String HIDDEN_HOST = "the hidden host table is not in the tree";

    /** One of the app's Hilt entry-point screens, created only, as the layouts' fragments take their components from it. */
    private static FragmentActivity host() {
        TestKeyStore.install();
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // The app's own start work (its launch-check watch, its background set-up) runs first.
        noFaultButTheHost(run(() -> { }));
        noFaultButTheHost(run(controller::setup));
        return controller.get();
    }

    /** Runs [step] and the main looper; the first fault, thrown or left on the looper, or null. */
    private static Throwable run(Runnable step) {
        Throwable[] uncaught = {null};
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | LinkageError e) {
            return e;
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        return uncaught[0];
    }

    private static Throwable root(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    /** A fault other than the stop at the hidden host table (a ClassCastException among them) fails the test. */
    private static void noFaultButTheHost(Throwable e) {
        if (e == null) return;
        Throwable cause = root(e);
        assertTrue(String.valueOf(cause), !(cause instanceof ClassCastException)
                && String.valueOf(cause.getMessage()).contains(HIDDEN_HOST));
    }

    /**
     * The holder certification sheet (opened by the deep-link redirect screen): once shown, its show
     * listener moves the save button by its top margin in its ConstraintLayout, to the sheet's peek
     * height less the button's own. Its resume stops at the hidden host table (its real-time
     * subscriber), after the sheet is up.
     */
    @Test
    public void certificationSheetMovesItsSaveButtonInItsConstraintLayout() {
        FragmentActivity host = host();
        CertificationBottomSheetFragment sheet = CertificationBottomSheetFragment.Companion.newInstance(
                "005930", new HolderConfigEntity(true, "1", "005930"), new ArrayList<>(), null, false);
        noFaultButTheHost(run(() -> sheet.show(host.getSupportFragmentManager(), null)));
        noFaultButTheHost(run(() -> { }));
        assertTrue(sheet.getDialog().isShowing());
        View saveButton = sheet.getDialog().findViewById(R.id.save_button);
        View bottomSheet = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int peekHeight = BottomSheetBehavior.from(bottomSheet).getPeekHeight();
        assertTrue(peekHeight > 0);
        assertEquals(peekHeight - saveButton.getHeight(), ((ConstraintLayout.LayoutParams) saveButton.getLayoutParams()).topMargin);
    }

    /**
     * The integrated search's news tab: it shows with the search screen's shared view model (whose
     * API is built on its first call), before its results come. The cast that its
     * empty result runs (the message 10 dp below the top, by its ConstraintLayout margin) is run on
     * the tab's own view.
     */
    @Test
    public void searchNewsEmptyTextSitsInAConstraintLayout() {
        FragmentActivity host = host();
        IntegratedSearchNewsFragment tab = IntegratedSearchNewsFragment.Companion.newInstance();
        Throwable stop = run(() -> host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow());
        noFaultButTheHost(stop);
        View emptyText = tab.requireView().findViewById(R.id.empty_text);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) emptyText.getLayoutParams();
        params.topMargin = common.DimensionUtils.dpToPx(10f);
        emptyText.setLayoutParams(params);
        emptyText.setVisibility(View.VISIBLE);
        View root = tab.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(common.DimensionUtils.dpToPx(10f), emptyText.getTop());
    }

    /** The chart's tutorial tooltip: shown and laid out, it moves its views by their ConstraintLayout margins. */
    @Test
    public void chartTooltipLaysOutItsViewsInItsConstraintLayout() {
        FragmentActivity host = host();
        ConstraintLayout container = new ConstraintLayout(host);
        fcl.garnetec.ChartView chart = new fcl.garnetec.ChartView(host);
        container.addView(chart);
        ChartTooltipPopupWindow tooltip = new ChartTooltipPopupWindow(container, chart, host,
                TooltipType.CHART_TUTORIAL_SINGLE_TAP_MOVE, null);
        Throwable fault = run(() -> {
            tooltip.show();
            tooltip.updateLayout();
        });
        if (fault != null) throw new AssertionError(fault);
        View tooltipView = container.findViewById(R.id.tooltip_view);
        assertEquals(common.DimensionUtils.dpToPx(13f), ((ConstraintLayout.LayoutParams) tooltipView.getLayoutParams()).leftMargin);
    }

    /** The stock detail screen's app bar sits in the coordinator, so its no-drag behavior is set. */
    @Test
    public void detailAppBarSitsInTheCoordinator() {
        FragmentActivity host = host();
        View root = LayoutInflater.from(host).inflate(R.layout.activity_detail, new FrameLayout(host), false);
        ViewGroup.LayoutParams params = root.findViewById(R.id.app_bar_layout).getLayoutParams();
        assertTrue(params instanceof CoordinatorLayout.LayoutParams);
        assertTrue(root.findViewById(R.id.app_bar_layout) instanceof AppBarLayout);
    }

    /** The search screen's chip panel (adding favourites) grows and shrinks through its RelativeLayout params. */
    @Test
    public void searchChipPanelAnimatesItsHeight() {
        FragmentActivity host = host();
        View root = LayoutInflater.from(host).inflate(R.layout.activity_search, new FrameLayout(host), false);
        View panel = root.findViewById(R.id.selected_items_panel);
        Animation grow = new SearchActivity.HeightAnimation(panel, 0f, 100f);
        grow.initialize(0, 0, 0, 0);
        grow.setDuration(100);
        grow.setInterpolator(new android.view.animation.LinearInterpolator());
        grow.setStartTime(0);
        grow.getTransformation(50, new Transformation());
        assertEquals(50, ((RelativeLayout.LayoutParams) panel.getLayoutParams()).height);
    }

    /** The two-button dialogs' extra lines: each is a TextView added to the LinearLayout container with a top margin. */
    @Test
    public void twoButtonExtraLineIsATextViewInItsLinearLayout() {
        FragmentActivity host = host();
        View dialog = LayoutInflater.from(host).inflate(R.layout.dialog_two_button, new FrameLayout(host), false);
        ViewGroup container = dialog.findViewById(R.id.extra_info_container);
        TextView line = (TextView) LayoutInflater.from(host).inflate(R.layout.text_twobutton_dialog_extra, container, false);
        ((LinearLayout.LayoutParams) line.getLayoutParams()).topMargin = 6;
        container.addView(line);
        assertEquals(line, container.getChildAt(container.getChildCount() - 1));
    }
}
