package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment;
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel;
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet;
import com.torlavia.stockplus.ui.search.SearchActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import app.AlarmRepository;
import common.StockNotificationEvent;
import common.StockNotificationUiState;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The actions of the stock alarm tab, the holdings import page and the favourites
 * edit page, in the slots their screens hand them: the tab's add and delete buttons and its
 * floating switch, the delete popup's cancel, the holdings removal popup's cancel, and the group
 * sheet's pick. The analytics client logs each event it is given; the tests read that log.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTabHoldingsAndFavouritesActionsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
        ShadowLog.clear();
    }

    /** The events the analytics client was given so far. */
    private static List<String> tracked() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AmplitudeClient")) {
            if (item.msg.startsWith("track ")) events.add(item.msg.substring("track ".length()));
        }
        // Events the analytics client does not take itself go to the trackers' debug log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker")) events.add(item.msg);
        return events;
    }

    private static boolean trackedEvent(String event) {
        for (String line : tracked()) if (line.startsWith(event + " ")) return true;
        return false;
    }

    /**
     * The stock alarm tab over an alarm store that is offline except for the deletes it records,
     * made as the tab attaches; its start stops at the realtime quotes' hidden host.
     */
    private static StockNotificationSettingFragment alarmTab(FragmentActivity host, List<String> deleted, StockNotificationUiState shown) {
        AlarmRepository offline = (AlarmRepository) Proxy.newProxyInstance(AlarmRepository.class.getClassLoader(),
                new Class<?>[]{AlarmRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("deleteAlarm")) {
                        deleted.add((String) args[0]);
                        return kotlin.Unit.INSTANCE;
                    }
                    throw new IOException("offline");
                });
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment tab, Context context) {
                if (!(tab instanceof StockNotificationSettingFragment)) return;
                StockNotificationSettingViewModel model = new ViewModelProvider(tab.getViewModelStore(), new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new StockNotificationSettingViewModel(offline);
                    }
                }).get(StockNotificationSettingViewModel.class);
                // The tab's start stops before it resumes, so its list is drawn once, from this state.
                if (shown != null) model.getMutableUiState().setValue(shown);
            }
        }, false);
        StockNotificationSettingFragment tab = new StockNotificationSettingFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "alarms").commitNow();
        } catch (RuntimeException stop) {
            assertEquals("ApiHosts.resolveHost: the hidden host table is not in the tree", root(stop).getMessage());
        }
        frame(host);
        return tab;
    }

    private static void frame(FragmentActivity host) {
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(FragmentActivity host, String text) {
        SemanticsNode node = findClickable(host.getWindow().getDecorView(), text);
        assertNotNull(text, node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        frame(host);
    }

    /** The header's add button asks for a stock (the search opens) and logs its click. */
    @Test
    public void alarmTabAddButtonOpensTheSearchAndLogsIt() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        alarmTab(host, new ArrayList<>(), null);
        click(host, "추가");
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(tracked().toString(), trackedEvent("종목추가_클릭"));
    }

    /** In edit mode the delete button deletes the alarms of the checked stocks and leaves edit mode. */
    @Test
    public void alarmTabDeleteButtonDeletesTheCheckedStocksAlarms() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        List<String> deleted = new ArrayList<>();
        MutableState<Boolean> checked = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        StockNotificationSettingViewModel model = alarmTab(host, deleted, new StockNotificationUiState(false, false, true, true,
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), false, 2, 8, 0, 0,
                Arrays.asList(
                        new StockNotificationUiState.ListItem.StockRow("A005930", "first", 1, checked),
                        new StockNotificationUiState.ListItem.AlarmRow("a1", "A005930", "first", 70000.0, null),
                        new StockNotificationUiState.ListItem.StockRow("A000660", "second", 1,
                                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy())),
                        new StockNotificationUiState.ListItem.AlarmRow("a2", "A000660", "second", 120000.0, null)),
                Collections.emptyList(), Collections.emptyList())).getViewModel();
        click(host, "삭제");
        assertFalse(model.getUiState().getValue().getEditMode());
        assertEquals(Collections.singletonList("a1"), deleted);
    }

    /**
     * The floating switch: without the overlay permission it shows the sheet that asks for it; with
     * the permission it turns the option on and logs the switch.
     */
    @Test
    public void alarmTabFloatingSwitchAsksForThePermissionThenTurnsOn() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        StockNotificationSettingFragment tab = alarmTab(host, new ArrayList<>(), null);
        ShadowSettings.setCanDrawOverlays(false);
        click(host, "다른 앱 위에 알림 표시");
        boolean sheet = false;
        for (Fragment shown : tab.getChildFragmentManager().getFragments()) sheet |= shown instanceof NotificationNeedOverlayBottomSheet;
        assertTrue(tab.getChildFragmentManager().getFragments().toString(), sheet);
        assertFalse(tab.getViewModel().getUiState().getValue().isFloatingOn().getValue());
        assertFalse(trackedEvent("지정가도달팝업_스위치"));

        ShadowSettings.setCanDrawOverlays(true);
        click(host, "다른 앱 위에 알림 표시");
        assertTrue(tab.getViewModel().getUiState().getValue().isFloatingOn().getValue());
        assertTrue(tracked().toString(), trackedEvent("지정가도달팝업_스위치"));
    }

    /**
     * The delete popup of the selected stocks stops in its own decoder of hidden names as it is
     * built, so its cancel (which unchecks the stocks, then logs the cancel) is run here on the tab.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void alarmTabDeletePopupCancelLogs() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        StockNotificationSettingFragment tab = alarmTab(host, new ArrayList<>(), null);
        // Nothing in the tab asks for this popup yet; its event goes into the tab's event flow here.
        Field events = StockNotificationSettingViewModel.class.getDeclaredField("_events");
        events.setAccessible(true);
        ((kotlinx.coroutines.flow.MutableSharedFlow<StockNotificationEvent>) events.get(tab.getViewModel()))
                .tryEmit(new StockNotificationEvent.ConfirmDeleteStockAlarms("A005930"));
        // The tab's events are handled in its composition's scope; the stop reaches the main thread's handler.
        Throwable[] stop = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> stop[0] = e);
        try {
            frame(host);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertNotNull("the delete popup was built", stop[0]);
        assertTrue(String.valueOf(root(stop[0])), passesThrough(stop[0], CommonPopupDialogFragment.class.getName() + "$Factory"));
        assertTrue(String.valueOf(root(stop[0])), String.valueOf(root(stop[0]).getMessage()).contains("hidden"));
        assertFalse(trackedEvent("취소_클릭"));
        new com.torlavia.stockplus.ui.notification.StockNotificationSettingFragmentLambda18(tab).invoke();
        assertTrue(tracked().toString(), tracked().contains("취소_클릭 | 알림설정 | 종목탭_알림삭제안내팝업 | 선택종목"));
    }

    /** The holdings import page's removal popup: its cancel logs the cancel on the warning popup. */
    @Test
    public void holdingsRemovePopupCancelLogs() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment page =
                new com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "import").commitNow();
        } catch (RuntimeException stop) {
            assertTrue(String.valueOf(root(stop)), String.valueOf(root(stop).getMessage()).contains("hidden host table"));
        }
        // The page stops before its view; its removal popup's cancel is run over it as injected.
        page.setAmplitudeTracker(((DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent()).amplitudeTracker());
        assertFalse(trackedEvent("취소_클릭"));
        new com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment3(page).invoke();
        assertTrue(tracked().toString(), trackedEvent("취소_클릭"));
        assertTrue(tracked().toString(), tracked().get(0).contains("보유자산가져오기_주의팝업"));
    }

    /** What the favourites pages hear. */
    public static class GroupPicks {
        final List<Long> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent event) {
            ids.add(event.getGroupId());
        }
    }

    /**
     * The edit page's group sheet: a picked group clears the marks, loads that group and tells the
     * favourites pages which group was picked.
     */
    @Test
    public void favoriteEditGroupPickClearsTheMarksAndTellsTheFavouritePages() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().get();
        Bundle args = new Bundle();
        args.putLong("group_id", 7L);
        FavoriteAssetModifyFragment page = FavoriteAssetModifyFragment.Companion.newInstance(args);
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException stop) {
            assertTrue(String.valueOf(root(stop)), String.valueOf(root(stop).getMessage()).contains("hidden host table"));
        }
        FavoriteAssetModifyViewModel model = page.assetModifyViewModel();
        model.setSelectedGroupId(7L);
        model.getFavoriteItems().add(new o.FavoriteAssetItem(1L,
                com.torlavia.stockplus.core.model.master.AssetType.Stock, "", "A005930",
                com.torlavia.android.stock.model.QuotationType.Stock, true, "first",
                com.torlavia.stockplus.core.model.master.ExchangeCountry.KOREA));

        // The page stops in its start before its observers run, so the group sheet's pick (the
        // handler the page hands the sheet) is run here over the page's view model.
        GroupPicks picks = new GroupPicks();
        EventBus.getDefault().register(picks);
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { });
        try {
            assertEquals(1, model.selectedItems().size());
            new com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupSelectHandler(model).invoke(3L);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
            EventBus.getDefault().unregister(picks);
        }
        assertTrue(model.selectedItems().isEmpty());
        assertEquals(Collections.singletonList(3L), picks.ids);
    }

    private static boolean passesThrough(Throwable e, String className) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) if (frame.getClassName().equals(className)) return true;
        }
        return false;
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        return cause;
    }

    private static SemanticsNode findClickable(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode hit = findClickable(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
            if (hit != null) return hit;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode hit = findClickable(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static SemanticsNode findClickable(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.getText())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = findClickable(child, text);
            if (hit != null) return hit;
        }
        return null;
    }
}
