package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.torlavia.stockplus.core.model.banner.BannerGroupDto;
import com.torlavia.stockplus.core.model.banner.BannerGroupItem;
import com.torlavia.stockplus.core.model.banner.BannerItem;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeViewModel;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType;
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement;
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm;
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel;
import com.torlavia.stockplus.util.StockPlusBannerHelper;
import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.BannerApi;
import common.CandleRepository;
import common.DataRepository;
import common.FactorRepository;
import common.FundamentalRepository;
import common.PermissionRepository;
import common.RealtimeSession;
import common.StockSubscriptionManager;
import o.BannerDao;
import o.BannerLocalDataSource;
import o.BannerRepositoryImpl;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import o.RecentStockRepository;
import o.StockPlusApi;
import realtime.QuantApi;

/**
 * Members that read the source the program holds, not a fixed value:
 * each through the app's source and the screen's own view model or repository.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketBannerAndFundamentalDataTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /** An API stand-in: the named method answers [answer] and records its arguments; others answer null. */
    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type, String method, Object answer, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals(method)) {
                calls.add(a);
                return answer;
            }
            return null;
        });
    }

    /** The US ticket page's Ready state shows the banners the banner repository holds for its banner key. */
    @Test
    public void readyTicketPageShowsTheScreensBanners() {
        BannerDao dao = new BannerDao();
        BannerItem banner = new BannerItem("title", "scheme://x", "img", "desc", 7, 1f);
        dao.saveBannerGroups(StockPlusBannerHelper.Params.REALTIME_TICKET_EVENT.getValue(),
                Collections.singletonList(new BannerGroupItem(1, Collections.singletonList(banner), 360, 184, 3)));
        BannerRepositoryImpl banners = new BannerRepositoryImpl(api(BannerApi.class, "", null, new ArrayList<>()),
                new BannerLocalDataSource(app.appPreferences()), Dispatchers.getUnconfined(), dao);
        UsaRealtimeViewModel vm = new UsaRealtimeViewModel(
                () -> api(StockPlusApi.class, "", null, new ArrayList<>()), () -> banners);

        vm.loadTicket(StockPlusBannerHelper.Params.REALTIME_TICKET_EVENT);   // UsaRealtimeTicketFragment, state Ready
        ShadowLooper.idleMainLooper();

        List<BannerGroupDto> shown = vm.getBannerGroups().getValue();
        assertEquals(1, shown.size());
        assertEquals(184, shown.get(0).getHeight());
        assertEquals(7, shown.get(0).getBannerList().get(0).getId());
    }

    /** The fundamental detail's earning trend is the quotation API's statements by term (consensus left out). */
    @Test
    public void earningTrendReadsTheFinancialStatements() {
        Gson gson = new Gson();
        List<FinancialStatement> statements = Arrays.asList(
                gson.fromJson("{\"baseDate\":\"2024-03-31\",\"type\":\"ACTUAL\",\"sales\":100,\"operatingProfit\":10,\"ownersNetProfit\":5}", FinancialStatement.class),
                gson.fromJson("{\"baseDate\":\"2024-06-30\",\"type\":\"ACTUAL\",\"sales\":120,\"operatingProfit\":12}", FinancialStatement.class),
                gson.fromJson("{\"baseDate\":\"2024-09-30\",\"type\":\"CONSENSUS\",\"sales\":999}", FinancialStatement.class));
        List<Object[]> calls = new ArrayList<>();
        QuotationApi quotation = api(QuotationApi.class, "getFinancialStatements", statements, calls);
        QuantApi quant = api(QuantApi.class, "", null, new ArrayList<>());
        RealtimeSession session = new RealtimeSession();
        RecentStockRepository recent = app.recentStockRepository(session);
        FundamentalDetailViewModel vm = new FundamentalDetailViewModel(app.userRepository(),
                new CandleRepository(quotation), new FundamentalRepository(quant, quotation),
                new PermissionRepository(api(StockPlusApi.class, "", null, new ArrayList<>()), recent), new FactorRepository(app.stockRepository(), quant),
                new DataRepository(quant), new StockSubscriptionManager(recent, session));
        vm.getChartDataSets().observeForever(v -> { });
        vm.getChartTitles().observeForever(v -> { });

        vm.changeTerm(FinancialStatementTerm.quarters);                       // the term tabs of the growth section
        ShadowLooper.idleMainLooper();

        assertSame(FinancialStatementTerm.quarters, calls.get(0)[0]);
        Map<EarningTrendChartDataSetType, List<Double>> sets = vm.getChartDataSets().getValue();
        assertEquals(2, sets.get(EarningTrendChartDataSetType.Sales).size());   // consensus left out
        assertEquals(1.0, sets.get(EarningTrendChartDataSetType.Sales).get(1), 1e-9);
        assertEquals(0.0, sets.get(EarningTrendChartDataSetType.Sales).get(0), 1e-9);
        assertEquals(Arrays.asList("매출액", "영업이익", "순이익"), vm.getChartTitles().getValue());
    }

    /** The fundamental detail asks the permission of the product the detail page's diagnosis asks for. */
    @Test
    public void fundamentalPermissionAsksTheFundamentalProduct() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        StockResponseWrapper<Object> answer = new StockResponseWrapper<>("OK", null, null, null, 0L, null);
        PermissionRepository repository = new PermissionRepository(
                api(StockPlusApi.class, "getPaidServicePermission", answer, calls), app.recentStockRepository(new RealtimeSession()));

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getPaidServicePermission(continuation));

        assertSame(answer, result);
        assertEquals(AIFinderType.Fundamental.getProductName(), calls.get(0)[0]);
    }
}
