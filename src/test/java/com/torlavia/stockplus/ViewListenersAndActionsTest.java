package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;
import com.torlavia.stockplus.model.data.detail.TabInterface;
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;
import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;
import com.torlavia.stockplus.ui.upbit.UpbitOrderBottomSheetDialogFragment;
import com.torlavia.stockplus.util.AndroidUtilsKt;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import common.TabSource;
import o.Dimens;
import kotlin.Unit;
import com.torlavia.stockplus.core.model.permission.AppPermission;
import o.PermissionGrantAction;

/**
 * Listener and action classes in the slots they were written for: the event
 * page's camera grant, the back button's long click, the slide panel's exit animation, the
 * scrollable table's header click and scroll sync, the top tab bar's tab click and the dropdown's
 * refresh click.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewListenersAndActionsTest {

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** One of the app's Hilt entry-point screens, created: the Hilt views take their component from it. */
    private static SimulatedInvestmentUserHomeActivity hiltScreen() {
        TestKeyStore.install();
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.create();
        return controller.get();
    }

    /** The same screen brought up to the front, so that popups shown on it get their dialogs. */
    private static SimulatedInvestmentUserHomeActivity shownHiltScreen() {
        TestKeyStore.install();
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("hidden host"));
        }
        return controller.get();
    }

    /** The simulated investment home's guide button opens the guide screen. */
    @Test
    public void simulatedInvestmentGuideButtonOpensTheGuide() {
        SimulatedInvestmentUserHomeActivity screen = hiltScreen();
        assertTrue(screen.findViewById(R.id.holding_button).performClick());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimulatedInvestmentInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A web page's camera request: what the page is granted, and whether it is refused. */
    private static final class CameraRequest extends PermissionRequest {
        String[] granted;
        boolean denied;

        @Override public Uri getOrigin() { return Uri.parse("file:///event"); }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied = true; }
    }

    /** The event page's camera request, as its chrome client answers the permission result. */
    @Test
    public void eventPageCameraIsGrantedTheFixedResourcesOnlyWhenAllowed() {
        CameraRequest allowed = new CameraRequest();
        new PermissionGrantAction(allowed).invoke(AppPermission.Runtime.Camera, true);
        assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, allowed.granted[0]);
        assertEquals("android.permission.CAMERA", allowed.granted[1]);
        assertEquals(4, allowed.granted.length);

        CameraRequest refused = new CameraRequest();
        new PermissionGrantAction(refused).invoke(AppPermission.Runtime.Camera, false);
        assertNull(refused.granted);
    }

    /** setupBackButton's long click runs the screen's own long-click callback on that screen. */
    @Test
    public void backButtonLongClickRunsTheScreensCallback() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View back = new View(screen);
        List<Activity> seen = new ArrayList<>();
        AndroidUtilsKt.setupBackButton(screen, back, null, activity -> {
            seen.add(activity);
            return true;
        }, null);
        assertTrue(back.performLongClick());
        assertEquals(1, seen.size());
        assertEquals(screen, seen.get(0));
    }

    /** The slide panel's exit: the list's top padding follows the panel up, the margin comes back at the end. */
    @Test
    public void slidePanelExitMovesTheListPaddingWithThePanel() throws Exception {
        Context context = context();
        FrameLayout container = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setPadding(0, 200, 0, 10);
        FrameLayout panel = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.title);
        Button action = new Button(context);
        action.setId(R.id.action);
        panel.addView(title);
        panel.addView(action);
        container.addView(panel, new ViewGroup.MarginLayoutParams(100, 120));
        container.addView(list);
        panel.layout(0, 0, 100, 120);
        o.PanelEvents events = () -> 30;

        Class<?> type = Class.forName("o.SlidePanelController");
        Constructor<?> make = type.getDeclaredConstructor(ViewGroup.class, RecyclerView.class, o.PanelEvents.class, View.class);
        make.setAccessible(true);
        Object controller = make.newInstance(container, list, events, panel);
        Field state = type.getDeclaredField("state");
        state.setAccessible(true);
        Class<?> states = Class.forName("o.SlidePanelController$State");
        state.set(controller, states.getEnumConstants()[1]);           // ENTERED
        type.getMethod("hide").invoke(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(80, list.getPaddingTop());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) panel.getLayoutParams()).topMargin);
        assertEquals(View.GONE, panel.getVisibility());
        // Half way through the same exit, the panel's top margin and the list's top padding have moved up together.
        Field set = type.getDeclaredField("animatorSet");
        set.setAccessible(true);
        ((android.animation.AnimatorSet) set.get(controller)).setCurrentPlayTime(150);
        int midMargin = ((ViewGroup.MarginLayoutParams) panel.getLayoutParams()).topMargin;
        assertTrue(String.valueOf(midMargin), midMargin < 0 && midMargin > -120);
        assertEquals(200 + midMargin, list.getPaddingTop());
    }

    /** The table's header text reports its click; the header and content rows scroll each other. */
    @Test
    public void tableHeaderClickAndScrollsFollowEachOther() {
        ScrollableTableLayout table = new ScrollableTableLayout(context());
        AtomicInteger clicks = new AtomicInteger();
        table.setListener(clicks::incrementAndGet);
        assertTrue(table.findViewById(R.id.front_header_text).performClick());
        assertEquals(1, clicks.get());

        HorizontalScrollView header = table.findViewById(R.id.header_scroll);
        HorizontalScrollView content = table.findViewById(R.id.content_scroll);
        View wide = new View(context());
        wide.setMinimumWidth(1000);
        content.addView(wide);
        table.findViewById(R.id.item_recycler).setMinimumWidth(1000);
        table.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 300, 300);
        header.scrollTo(0, 0);
        // The listeners take the new offsets and drop the old ones.
        invokeScrollChange(header, 40);
        assertEquals(40, content.getScrollX());
        assertEquals(View.VISIBLE, table.findViewById(R.id.left_arrow).getVisibility());
        invokeScrollChange(content, 15);
        assertEquals(15, header.getScrollX());
    }

    /** Calls the view's scroll-change listener as a real scroll would, with the new x offset. */
    private static void invokeScrollChange(HorizontalScrollView view, int x) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            Field field = listeners.getClass().getDeclaredField("mOnScrollChangeListener");
            field.setAccessible(true);
            ((View.OnScrollChangeListener) field.get(listeners)).onScrollChange(view, x, 0, 0, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A click on a top tab selects it (bold) and tells the tab source which one. */
    @Test
    public void topTabClickSelectsTheTabAndTellsTheSource() {
        StockPlusTopTabLayout tabs = new StockPlusTopTabLayout(hiltScreen());
        List<Integer> selected = new ArrayList<>();
        tabs.setTabs(new TabSource() {
            @Override public TabInterface tabAt(int index) { return new TabInterface.Simple("tab" + index); }
            @Override public void onTabSelected(int index) { selected.add(index); }
        }, 3);
        assertTrue(tabs.getChildAt(2).performClick());
        assertEquals(2, tabs.selectedIndex);
        assertEquals(List.of(2), selected);
        TextView text = tabs.getChildAt(2).findViewById(R.id.layout_sp_top_tab_tab);
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    /** A click on the dropdown layout asks its callback to refresh. */
    @Test
    public void dropdownClickAsksForRefresh() {
        DetailDropdownAssetLayout dropdown = new DetailDropdownAssetLayout(hiltScreen());
        List<String> calls = new ArrayList<>();
        dropdown.setCallback((DetailDropdownAssetLayout.Callback) Proxy.newProxyInstance(
                DetailDropdownAssetLayout.Callback.class.getClassLoader(),
                new Class<?>[]{DetailDropdownAssetLayout.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        View root = dropdown.getChildCount() == 1 ? dropdown.getChildAt(0) : dropdown;
        assertTrue(root.performClick());
        assertEquals(List.of("onRefresh"), calls);
    }

    /** The chart setting save popup's confirm hands true to its caller and closes. */
    @Test
    public void saveConfirmHandsTrueAndCloses() {
        SimulatedInvestmentUserHomeActivity screen = shownHiltScreen();
        List<Boolean> answers = new ArrayList<>();
        FenvoZaSaveConfirmDialogFragment popup = FenvoZaSaveConfirmDialogFragment.Companion.newInstance(answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        });
        popup.show(screen.getSupportFragmentManager(), "save");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.requireDialog().findViewById(R.id.confirm_button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
        assertFalse(popup.isAdded());
    }

    /** The order sheet, once shown, is pinned at its 262dp peek and cannot be hidden. */
    @Test
    public void orderSheetIsPinnedWhenShown() {
        SimulatedInvestmentUserHomeActivity screen = shownHiltScreen();
        UpbitOrderBottomSheetDialogFragment sheet = UpbitOrderBottomSheetDialogFragment.Companion.newInstance();
        sheet.show(screen.getSupportFragmentManager(), "order");
        shadowOf(Looper.getMainLooper()).idle();
        View frame = sheet.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(frame);
        assertEquals(Dimens.INSTANCE.dpToPx(262f), behavior.getPeekHeight());
        assertFalse(behavior.isHideable());
    }

    /** The trading trends screen's back button closes it. */
    @Test
    public void tradingTrendsBackButtonCloses() {
        TestKeyStore.install();
        ActivityController<TradingTrendsActivity> controller = Robolectric.buildActivity(TradingTrendsActivity.class);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("hidden host"));
        }
        assertTrue(controller.get().findViewById(R.id.back_button).performClick());
        assertTrue(controller.get().isFinishing());
    }

    /**
     * The investor overview's close button long click runs the back buttons' default long click:
     * the app's keyed dispatcher hands it the tooltip manager, and it goes to the main screen.
     */
    @Test
    public void investorOverviewCloseLongClickReachesTheBackLongClick() {
        TestKeyStore.install();
        ActivityController<TradingTrendsInvestorOverallDetailActivity> controller =
                Robolectric.buildActivity(TradingTrendsInvestorOverallDetailActivity.class);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            assertTrue(String.valueOf(rootCause(stop)), String.valueOf(rootCause(stop).getMessage()).contains("hidden host"));
        }
        View close = controller.get().findViewById(R.id.close_button);
        assertTrue(close.performLongClick());
        assertEquals(com.torlavia.stockplus.ui.main.MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static Throwable rootCause(Throwable stop) {
        Throwable cause = stop;
        while (cause.getCause() != null) cause = cause.getCause();
        return cause;
    }
}
