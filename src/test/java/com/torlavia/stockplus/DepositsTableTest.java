package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import common.DepositsRepository;
import common.DirectionRepository;
import kotlinx.coroutines.Dispatchers;
import o.QuotationApi;

/**
 * The trading trends' deposits tab: its table is the first commit's o.LazyTable over the view
 * model's rows. The page's view model loads one day from the quotation service (here a service that
 * answers the deposits call), before the page's view is attached and composed, so the table's
 * first composition and layout already hold the day.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositsTableTest {

    @Test
    public void depositsTableShowsEachDayWithItsAmounts() {
        TestKeyStore.install();
        ActivityController<LeagueJoinInfoActivity> controller = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create();
        FragmentActivity host = controller.get();
        TradingTrendsDepositsFragment page = new TradingTrendsDepositsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "deposits").commitNow();
        QuotationApi api = oneDay(Instant.parse("2024-03-15T12:00:00Z").toEpochMilli());
        new ViewModelProvider(page.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new TradingTrendsDepositsViewModel(new DepositsRepository(api), new DirectionRepository(api),
                        Dispatchers.getUnconfined());
            }
        }).get(TradingTrendsDepositsViewModel.class);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenTexts.of(host);
        assertTrue(texts.toString(), texts.contains("고객예탁금"));
        assertTrue(texts.toString(), texts.contains("24.03.15"));
        // The amounts in 억: deposits, uncollected, credit balance, futures deposits.
        assertTrue(texts.toString(), texts.contains("51,200"));
        assertTrue(texts.toString(), texts.contains("900"));
        assertTrue(texts.toString(), texts.contains("174,000"));
        assertTrue(texts.toString(), texts.contains("8,800"));
    }

    /** A quotation service whose daily deposits call answers one day; every other call fails. */
    private static QuotationApi oneDay(long timestamp) {
        TradingTrendsLineChartDeposit answer = new TradingTrendsLineChartDeposit(
                new TradingTrendsLineChart.StockLineChart(0.0, Collections.emptyList(), 1), "",
                new TradingTrendsLineChartDeposit.DepositLineChart(Collections.singletonList(
                        new TradingTrendsLineChartDeposit.DepositLineChart.Dots(1.74e13, 5.12e12, 8.8e11, 9.0e10, timestamp)), 1));
        return (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(), new Class<?>[]{QuotationApi.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "deposits" : 0;
                    if (method.getName().equals("getTradingTrendsLineChartDepositsDaily")) return answer;
                    throw new IOException("offline");
                });
    }
}
