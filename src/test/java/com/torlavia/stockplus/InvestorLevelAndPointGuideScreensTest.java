package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity;
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;
import com.torlavia.stockplus.ui.point.PointInfoActivity;
import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.Dispatchers;
import o.QuotationApi;
import o.EventLogger;
import o.StockPlusApi;
import o.TradingTrendsChartRepository;
import o.TradingTrendsService;
import realtime.QuantApi;
import common.LeadInvestorRepository;
import common.PaidServiceRepository;
import common.RealtimeSession;
import app.InvestorScreenKt;
import kotlin.Unit;
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel;

/**
 * Hosts that draw their own composables: the
 * stock detail's investor tab (app.InvestorScreen), the level result screen
 * (o.LevelUpSuccessView / LevelUpFailView) and the point guide's menu (realtime.MenuTitle / MenuItem).
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorLevelAndPointGuideScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The investor tab: the page is injected and attached (its APIs are built on their first call);
     * InvestorScreen is then drawn as the page draws it, over the activity's view model (here made
     * over services that fail). It opens on the chart with the data type chips, which only
     * InvestorScreen's header draws.
     */
    @Test
    public void investorTabDrawsTheInvestorScreenHeader() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DetailInvestorFragment(), "investor").commitNow();
        new ViewModelProvider(host.getViewModelStore(), factory(() -> new InvestorViewModel(
                new PaidServiceRepository(offline(StockPlusApi.class)),
                new LeadInvestorRepository(offline(QuantApi.class)),
                new LeadInvestorRepository(offline(QuantApi.class)),
                new TradingTrendsChartRepository(new TradingTrendsService(offline(QuotationApi.class)), Dispatchers.getUnconfined()),
                new EventLogger(),
                new RealtimeSession()))).get(InvestorViewModel.class);
        ComposeView view = new ComposeView(host);
        view.setContent((composer, changed) -> {
            InvestorScreenKt.InvestorScreen(host, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        host.setContentView(view);
        frame();
        List<String> texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("누적순매수"));
        assertTrue(texts.toString(), texts.contains("당일순매수"));
    }

    /** A level kept: the fail view's "link assets" button opens the holdings sync screen. */
    @Test
    public void levelKeptLinksAssetsThroughTheFailView() {
        TestKeyStore.install();
        Intent intent = InvestLevelUpResultActivity.Companion.createResultIntent(ApplicationProvider.getApplicationContext(), false);
        Activity screen = Robolectric.buildActivity(InvestLevelUpResultActivity.class, intent).setup().get();
        idle();
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("왜 안 올랐을까요?"));
        click(screen, "보유자산 연동하고 투자 레벨 올리기");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HoldingAssetSyncActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The point guide's menu rows: the "add alarm" pill of the usage row opens the notification settings. */
    @Test
    public void pointInfoMenuRowOpensTheAlarmSettings() {
        TestKeyStore.install();
        Activity screen = Robolectric.buildActivity(PointInfoActivity.class,
                PointInfoActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        idle();
        click(screen, "알림 추가");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NotificationSettingActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Lets the main looper run a few frames, so compositions and their state changes are drawn. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A service whose every call fails, as an unreachable server's would. */
    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static ViewModelProvider.Factory factory(Supplier<ViewModel> make) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) make.get();
            }
        };
    }

    private static void click(Activity activity, String text) {
        SemanticsNode node = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, node);
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            SemanticsConfiguration config = n.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no click on " + text);
    }

    private static SemanticsNode find(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode hit = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (hit != null) return hit;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(t.getText())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = find(child, text);
            if (hit != null) return hit;
        }
        return null;
    }
}
