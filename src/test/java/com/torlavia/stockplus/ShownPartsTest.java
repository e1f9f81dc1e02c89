package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.AlarmRepository;
import com.torlavia.stockplus.util.TooltipType;
import com.torlavia.stockplus.view.widget.CenterPinnedTooltip;
import kotlin.Unit;

/**
 * Compose sections and list adapters in the build that their screens now show or fill: each
 * through the host code that starts it, up to where the tree holds no plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShownPartsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    @Test
    public void favoriteGroupsPageComesUp() {
        // The main screen's favourites tab adds the group page so; its compose view above the
        // group pages draws the notice banners that onResume loads through the main API. The page's
        // services are built on their first call, so the page attaches.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().get();
        FavoriteGroupFragment page = new FavoriteGroupFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "favorite").commitNow();
        assertTrue(page.isAdded());
    }

    @Test
    public void captureChartComesUpWithItsChart() {
        // The asset chooser's chart pick (CaptureChartContract) opens the screen so; its chart
        // layout's services are built on their first call, so the screen comes up with its chart.
        CaptureChartActivity activity = Robolectric.buildActivity(CaptureChartActivity.class,
                CaptureChartActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "005930"))
                .setup().get();
        assertTrue(activity.findViewById(com.torlavia.stockplus.R.id.chart)
                instanceof com.torlavia.stockplus.ui.chart.ChartLayout);
    }

    @Test
    public void captureChartCountMenuSplitsTheChartLayout() {
        // The chart count button's menu offers one to four charts; the three-chart pick shows
        // three charts of the screen's chart layout and hides the fourth.
        CaptureChartActivity activity = Robolectric.buildActivity(CaptureChartActivity.class,
                CaptureChartActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "005930"))
                .setup().get();
        try {
            activity.findViewById(com.torlavia.stockplus.R.id.chart_count_button).performClick();
            android.widget.PopupWindow menu = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(com.torlavia.stockplus.R.id.layout_three).performClick();
            com.torlavia.stockplus.ui.chart.ChartLayout layout = activity.findViewById(com.torlavia.stockplus.R.id.chart_layout);
            assertEquals(3, layout.getChartCount());
            assertEquals(4, layout.getCharts().size());
            assertEquals(View.VISIBLE, layout.getCharts().get(2).getVisibility());
            assertEquals(View.GONE, layout.getCharts().get(3).getVisibility());
        } finally {
            realtime.AppPreferences.getPreferences().edit().remove("MULTI_CHART_COUNT").commit();
        }
    }

    @Test
    public void stockAlarmListFooterIsTheAddCardAndOpensTheSearch() {
        // The notification settings' stock tab on a shown host, its view model made over an alarm
        // store that is offline (made here as the tab attaches): its view is built and its start
        // subscribes the realtime quotes. The list shown failed to load and ends with its footer, the
        // add card, whose tap asks the view model to add a stock, which opens the stock search.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        AlarmRepository offline = (AlarmRepository) Proxy.newProxyInstance(AlarmRepository.class.getClassLoader(),
                new Class<?>[]{AlarmRepository.class}, (proxy, method, args) -> {
                    throw new IOException("offline");
                });
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment tab, Context context) {
                new ViewModelProvider(tab.getViewModelStore(), new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new StockNotificationSettingViewModel(offline);
                    }
                }).get(StockNotificationSettingViewModel.class);
            }
        }, false);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StockNotificationSettingFragment(), "alarms").commitNow();
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("알림 목록을 불러오지 못했어요"));
        SemanticsNode card = findClickable(host.getWindow().getDecorView(), "종목 추가");
        assertNotNull(texts.toString(), card);
        card.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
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

    @Test
    public void centerPinnedTooltipIsSeenOnceLaidOut() {
        // The tooltip is shown under its anchor; once its content is measured and placed it is
        // made visible, and opaque.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        View anchor = host.findViewById(android.R.id.content);
        CenterPinnedTooltip tooltip = new CenterPinnedTooltip(anchor, host, TooltipType.ADD_FAVORITE_GUIDE,
                CenterPinnedTooltip.PinDirection.BOTTOM, 0L, () -> Unit.INSTANCE);
        tooltip.showAsDropDown(anchor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, tooltip.getContentView().getVisibility());
        assertEquals(1f, tooltip.getContentView().getAlpha(), 0f);
    }
}
