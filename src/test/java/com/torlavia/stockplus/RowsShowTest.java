package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.DetailScrollableListAdapter;
import app.StockMaster;
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem;
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;
import common.RecentStockEditAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** List rows bound from their items show the item's texts once laid out in their list. */
@RunWith(RobolectricTestRunner.class)
public class RowsShowTest {

    /** Hands a list the adapter and lays it out on a 1080x1920 screen. */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        parent.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts a row shows, its own views depth first. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A credit row of the stock detail's daily lists shows its trade price and new volume too. */
    @Test
    public void detailCreditRowShowsEveryColumn() {
        DetailScrollableListAdapter adapter = new DetailScrollableListAdapter();
        adapter.submitList(Collections.<DetailScrollableListItem>singletonList(new DetailScrollableListItem.Credit(
                "20240102", "01.02", "71,000", 0xff000000, "1,200", "900", "3,400", "70,500", "+300", "0.12%", "0.34%", 0xff000000)));
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("71,000", ((TextView) row.findViewWithTag("binding_4")).getText().toString());
        assertEquals("1,200", ((TextView) row.findViewWithTag("binding_8")).getText().toString());
    }

    /** A row of the recent-stock editor shows its stock and whether it is checked. */
    @Test
    public void recentStockEditRowShowsStockAndCheck() {
        RecentStockEditAdapter adapter = new RecentStockEditAdapter((item, position) -> { });
        RecentSearchStockEditItem item = new RecentSearchStockEditItem(new StockMaster(), "삼성전자", "KRX:005930", "005930");
        item.setChecked(true);
        adapter.getItems().add(item);
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox_stock_check)).isChecked());
        assertEquals("삼성전자", ((TextView) row.findViewById(R.id.text_asset_name)).getText().toString());
    }

    // ---- rows of the stock detail's finance list and the market trend's futures list ----

    /** A listed future's row on the market trend futures tab shows its name, price, rate and volume. */
    @Test
    public void marketTrendFutureRowShowsPriceRateAndVolume() {
        o.MarketTrendFutureAdapter adapter = new o.MarketTrendFutureAdapter(new o.MarketTrendFutureListener() {
            @Override public void onTabSelected(int position) { }
            @Override public void onItemClick(com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem item) { }
        });
        app.FutureMaster future = new app.FutureMaster();
        future.code = "KR4101";
        future.koreanName = "코스피200 선물";
        future.shortCode = "101";
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem>singletonList(
                new com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem.FutureItem(
                        new shared.InstrumentInfoFactory().createInstrumentInfo(future, false), "코스피200", future, null,
                        "350.25", "12,345", "+0.52%", com.torlavia.stockplus.core.model.quotation.Change.RISE,
                        new o.PriceData.PriceStats(0, 0, 0, 0), null, "1.80")));
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("코스피200", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals("350.25", ((TextView) row.findViewById(R.id.price_view)).getText().toString());
        assertEquals("+0.52%", ((TextView) row.findViewById(R.id.change_view)).getText().toString());
        assertEquals("12,345", ((TextView) row.findViewById(R.id.volume_text)).getText().toString());
    }

    /** The stock detail's finance tab shows a profitability indicator row with its period labels. */
    @Test
    public void detailFinanceLineChartRowShowsItsPeriods() {
        o.DetailFinanceListAdapter adapter = new o.DetailFinanceListAdapter((o.DetailFinanceListAdapter.Listener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {o.DetailFinanceListAdapter.Listener.class}, (proxy, method, args) -> null));
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem>singletonList(
                new com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem.LineChartIndicator(
                        com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData.LineChartType.Roe,
                        com.torlavia.stockplus.data.model.FinancialTerms.Years,
                        java.util.Arrays.asList(
                                new com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData.IndicatorValue("2023", 10.5, false),
                                new com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData.IndicatorValue("2024", 12.0, false)),
                        Collections.<String>emptyList(),
                        Collections.<com.torlavia.stockplus.core.model.zendesk.PlusTip>emptyList())));
        RecyclerView list = laidOut(adapter);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.text_line_chart_label1)).getText().toString().startsWith("2023"));
        assertTrue(((TextView) row.findViewById(R.id.text_line_chart_label2)).getText().toString().startsWith("2024"));
    }

    // ---- rows whose bind threw, so no row of their list showed or took a tap ----

    /** The stock detail summary's investment opinion row shows the target prices. */
    @Test
    public void detailInvestOpinionRowShowsTargetPrices() {
        realtime.DetailSummaryAdapter adapter = new realtime.DetailSummaryAdapter((realtime.DetailSummaryAdapter.Listener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {realtime.DetailSummaryAdapter.Listener.class}, (proxy, method, args) -> null));
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem>singletonList(
                new com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem.InvestOpinion(90000L, 80000L, 70000L, 75000L)));
        View row = laidOut(adapter).getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.text_high)).getText().toString().contains("90"));
        assertTrue(((TextView) row.findViewById(R.id.text_low)).getText().toString().contains("70"));
    }

    /** A dividend history row shows its date. */
    @Test
    public void dividendHistoryRowShowsItsDate() {
        o.DividendHistoryAdapter adapter = new o.DividendHistoryAdapter(() -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem>singletonList(
                new com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem.Item("2024.03", 361.0, 0.02)));
        assertTrue(texts(laidOut(adapter).getChildAt(0)).contains("2024.03"));
    }

    /** A future's daily rows (Korean, overseas) show each column in its own view; the day stands in the fixed title column. */
    @Test
    public void futureDailyRowsShowTheirColumns() {
        DetailScrollableListAdapter adapter = new DetailScrollableListAdapter();
        com.torlavia.stockplus.core.model.quotation.Change rise = com.torlavia.stockplus.core.model.quotation.Change.RISE;
        adapter.submitList(java.util.Arrays.asList(
                DetailScrollableListItem.Korea("20240102", "01.02", "350.25", rise, "1.25", "0.36%", "0", "12,345", "2024.03.14"),
                DetailScrollableListItem.Overseas("20240103", "01.03", "4,800.5", rise, "12.5", "0.26%", "0", "1,234", "4,801.0", "56,789", "2024.03.15")));
        RecyclerView list = laidOut(adapter);
        View korea = list.getChildAt(0);
        assertEquals("350.25", ((TextView) korea.findViewById(R.id.tv_close_price)).getText().toString());
        assertEquals("0.36%", ((TextView) korea.findViewById(R.id.tv_rate)).getText().toString());
        assertEquals("12,345", ((TextView) korea.findViewById(R.id.tv_acc_trade_volume)).getText().toString());
        assertEquals("2024.03.14", ((TextView) korea.findViewById(R.id.tv_expire_date)).getText().toString());
        View overseas = list.getChildAt(1);
        assertEquals("12.5", ((TextView) overseas.findViewById(R.id.tv_change_price)).getText().toString());
        assertEquals("4,801.0", ((TextView) overseas.findViewById(R.id.tv_settlement_price)).getText().toString());
        assertEquals("56,789", ((TextView) overseas.findViewById(R.id.tv_unsettled_trade_volume)).getText().toString());
        assertEquals("1,234", ((TextView) overseas.findViewById(R.id.tv_acc_trade_volume)).getText().toString());
    }

    /** The Upbit holding page's dashboard shows the profit amount. */
    @Test
    public void upbitHoldingDashboardShowsProfitAmount() {
        app.FavoriteAssetGroupAdapter adapter = new app.FavoriteAssetGroupAdapter((app.FavoriteAssetGroupAdapter.Listener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {app.FavoriteAssetGroupAdapter.Listener.class}, (proxy, method, args) -> null), () -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem>singletonList(
                new com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.ProfitSummary(
                        new com.torlavia.stockplus.core.model.asset.SecurityFirmInfo(
                                com.torlavia.stockplus.core.model.asset.SecurityFirmInfo.Type.Upbit, "upbit", null, null, null),
                        new android.text.SpannedString("평가손익"), "1.20%", "100,000", "+1,200", "101,200",
                        com.torlavia.stockplus.core.model.quotation.Change.RISE, "")));
        assertTrue(texts(laidOut(adapter).getChildAt(0)).contains("+1,200"));
    }

    // ---- rows whose binding order or holder was uncertain ----

    /** A membership mission row shows the mission's title in its title view and its status on its button. */
    @Test
    public void userLevelMissionRowShowsTitleAndStatus() {
        o.UserLevelAdapter adapter = new o.UserLevelAdapter((o.UserLevelAdapter.Listener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {o.UserLevelAdapter.Listener.class}, (proxy, method, args) -> null));
        com.torlavia.stockplus.ui.userlevel.UserLevelItem.Mission signIn = new com.torlavia.stockplus.ui.userlevel.UserLevelItem.Mission(
                com.torlavia.stockplus.ui.userlevel.UserLevelItem.Mission.Type.SignIn, true,
                "출석하기", "10일 이상", "3", "/10", true, false, false, "자동출석", false);
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.userlevel.UserLevelItem>singletonList(
                new com.torlavia.stockplus.ui.userlevel.UserLevelItem.MissionSection(false, signIn, signIn, signIn)));
        View row = laidOut(adapter).getChildAt(0);
        assertEquals("출석하기", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("자동출석", ((TextView) row.findViewById(R.id.button)).getText().toString());
    }

    /** The Upbit holding page's update header row shows the last sync time. */
    @Test
    public void upbitUpdateHeaderShowsSyncTime() {
        app.FavoriteAssetGroupAdapter adapter = new app.FavoriteAssetGroupAdapter((app.FavoriteAssetGroupAdapter.Listener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {app.FavoriteAssetGroupAdapter.Listener.class}, (proxy, method, args) -> null), () -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.<com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem>singletonList(
                new com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem.UpdateHeader(
                        null, false, false, "블록형으로 바꾸기, 버튼", "12.15 14:30 기준", null)));
        assertTrue(texts(laidOut(adapter).getChildAt(0)).contains("12.15 14:30 기준"));
    }

    /** A theme dashboard row shows its theme's name. */
    @Test
    public void themeDashboardRowShowsThemeName() {
        app.ThemeDashboardAdapter adapter = new app.ThemeDashboardAdapter("popular");
        adapter.getItems().add(new com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity(1L, "2차전지", "KR", "", null, 10, null,
                new com.torlavia.stockplus.network.entities.v14.theme.ThemeRate(1.5, 1),
                Collections.<com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity>emptyList(), null));
        assertTrue(texts(laidOut(adapter).getChildAt(0)).contains("2차전지"));
    }

    /** The US theme search header says the quotes are delayed once, the phrase set in the sentence. */
    @Test
    public void usThemeSearchHeaderShowsTheDelayOnce() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        o.ThemeSearchResultHeaderViewHolder holder = new o.ThemeSearchResultHeaderViewHolder(android.view.LayoutInflater.from(context)
                .inflate(R.layout.viewholder_theme_search_result_top, new FrameLayout(context), false),
                com.torlavia.stockplus.ui.theme.ThemeCountry.USA);
        String text = ((TextView) holder.binding().delayText).getText().toString();
        assertEquals(text.indexOf("15분 지연"), text.lastIndexOf("15분 지연"));
        assertTrue(text, text.contains("15분 지연됩니다"));
    }

    /** A theme stock row with no trade price, reused after a rising stock's row, shows "- %" and not that stock's rate. */
    @Test
    public void reusedThemeStockRowWithoutPriceShowsNoRate() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        o.ThemeStockViewHolder holder = new o.ThemeStockViewHolder(android.view.LayoutInflater.from(context)
                .inflate(R.layout.viewholder_theme_detail_stock_item, new FrameLayout(context), false),
                new o.ThemeStockViewHolder.Listener() {
                    @Override public void onStockClick(com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity entity) { }
                    @Override public void onFavoriteClick(com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity entity) { }
                    @Override public String getChartPeriod() { return "WEEK_1"; }
                });
        com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity rising =
                new com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity("KOSPI", "가나전자", "000001", "");
        rising.setTradePrice(10500.0);
        rising.setBasePrice(10000.0);
        holder.bind(com.torlavia.stockplus.ui.theme.ThemeStockViewType.SIMPLE, rising, false);
        TextView rate = holder.itemView.findViewById(R.id.change_rate_text);
        assertEquals("5.00%", rate.getText().toString());
        holder.bind(com.torlavia.stockplus.ui.theme.ThemeStockViewType.SIMPLE,
                new com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity("KOSPI", "다라화학", "000002", ""), false);
        assertEquals("- %", rate.getText().toString());
    }
}
