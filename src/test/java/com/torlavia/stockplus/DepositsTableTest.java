package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChart;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment;
import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import common.DepositsRepository;
import common.DirectionRepository;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import o.QuotationApi;

/**
 * The trading trends' deposits tab: its table is o.LazyTable over the view
 * model's rows. The page's view model loads a page of days from the quotation service (here a
 * service that answers the deposits call); the table shows each day with its amounts, and a scroll
 * to its last row (the table's last-row listener) asks the view model for the days before it.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositsTableTest {

    private static final long DAY = Duration.ofDays(1).toMillis();
    private static final long NEWEST = Instant.parse("2024-03-15T12:00:00Z").toEpochMilli();
    /** The oldest day of the first page (a full page of 20 days), the cursor of the next page. */
    private static final long OLDEST = NEWEST - 19 * DAY;

    @Test
    public void depositsTableShowsEachDayAndLoadsTheDaysBeforeAtItsLastRow() {
        TestKeyStore.install();
        ActivityController<LeagueJoinInfoActivity> controller = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create();
        FragmentActivity host = controller.get();
        TradingTrendsDepositsFragment page = new TradingTrendsDepositsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "deposits").commitNow();
        List<Long> asked = new ArrayList<>();
        QuotationApi api = pages(asked);
        new ViewModelProvider(page.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new TradingTrendsDepositsViewModel(new DepositsRepository(api), new DirectionRepository(api),
                        Dispatchers.getUnconfined());
            }
        }).get(TradingTrendsDepositsViewModel.class);
        controller.start().resume().visible();
        idle();
        List<String> texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("고객예탁금"));
        assertTrue(texts.toString(), texts.contains("24.03.15"));
        // The amounts in 억: deposits, uncollected, credit balance, futures deposits.
        assertTrue(texts.toString(), texts.contains("51,200"));
        assertTrue(texts.toString(), texts.contains("900"));
        assertTrue(texts.toString(), texts.contains("174,000"));
        assertTrue(texts.toString(), texts.contains("8,800"));
        assertFalse(asked.toString(), asked.contains(OLDEST));

        // Scrolled to its last row (the 20th day), the table asks for the days before that day.
        scrollTableTo(host, 19);
        assertEquals(asked.toString(), 1, Collections.frequency(asked, OLDEST));
        // The day before comes in as the table's next row; that page is short, so paging ends there.
        scrollTableTo(host, 20);
        texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("24.02.24"));
        assertEquals(asked.toString(), 1, Collections.frequency(asked, OLDEST));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls the table's body list (the list that shows the amounts) to a row, as a swipe would. */
    @SuppressWarnings("unchecked")
    private static void scrollTableTo(FragmentActivity host, int row) {
        SemanticsNode body = scrollable(host.getWindow().getDecorView(), "51,200");
        assertNotNull(ScreenTexts.of(host).toString(), body);
        AccessibilityAction<Function1<Integer, Boolean>> scroll =
                body.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex());
        scroll.getAction().invoke(row);
        idle();
    }

    private static SemanticsNode scrollable(View view, String shown) {
        if (view instanceof RootForTest) {
            SemanticsNode hit = scrollable(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
            if (hit != null) return hit;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode hit = scrollable(((ViewGroup) view).getChildAt(i), shown);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static SemanticsNode scrollable(SemanticsNode node, String shown) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex()) && shows(node, shown)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = scrollable(child, shown);
            if (hit != null) return hit;
        }
        return null;
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.getText())) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) return true;
        }
        return false;
    }

    /**
     * A quotation service whose daily deposits call answers a full page of 20 days up to 24.03.15,
     * and before the page's oldest day one more day (24.02.24); it records each call's cursor. Every
     * other call fails.
     */
    private static QuotationApi pages(List<Long> asked) {
        return (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(), new Class<?>[]{QuotationApi.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "deposits" : 0;
                    if (!method.getName().equals("getTradingTrendsLineChartDepositsDaily")) throw new IOException("offline");
                    Long cursor = (Long) args[0];
                    asked.add(cursor);
                    List<TradingTrendsLineChartDeposit.DepositLineChart.Dots> days = new ArrayList<>();
                    if (cursor == null) {
                        for (int i = 0; i < 20; i++) days.add(day(NEWEST - i * DAY));
                    } else if (cursor == OLDEST) {
                        days.add(day(OLDEST - DAY));
                    }
                    return new TradingTrendsLineChartDeposit(
                            new TradingTrendsLineChart.StockLineChart(0.0, Collections.emptyList(), 1), "",
                            new TradingTrendsLineChartDeposit.DepositLineChart(days, 1));
                });
    }

    private static TradingTrendsLineChartDeposit.DepositLineChart.Dots day(long timestamp) {
        return new TradingTrendsLineChartDeposit.DepositLineChart.Dots(1.74e13, 5.12e12, 8.8e11, 9.0e10, timestamp);
    }
}
