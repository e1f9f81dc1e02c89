package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import com.torlavia.stockplus.ui.cs.CallCenterMenuHandler;
import com.torlavia.stockplus.ui.cs.CallCenterViewModelItemsKt;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.torlavia.stockplus.data.model.FinancialTerms;
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceRepositoryManager;
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import common.DetailRepository;
import common.Item;
import o.DaggerApplicationComponent;
import o.EarningsRepository;
import o.FinanceRepository;
import o.FinancialDataSource;
import o.FundamentalFactorSource;
import o.GeneratedComponentProvider;

/**
 * Hosts and the plain pieces they use:
 * the call center's service terms row (openServiceTerms) and youth policy row (YouthPolicyOpener),
 * which had both gone to the privacy page opener; the finance tab's profit and balance tables
 * (buildProfitFinanceItem, buildBalanceFinanceItem), which had been built under placeholder titles.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCenterTermsAndFinanceTablesTest {

    /** The service terms row reads the remote config's terms page through its own opener. */
    @Test
    public void callCenterTermsRowOpensTheTermsPage() {
        Throwable stop = rowStop(1003, "com.torlavia.stockplus.ui.cs.OpenServiceTermsKt");
        assertWebScreenStop(stop);
    }

    /** The youth policy row reads the remote config's youth page through its own opener. */
    @Test
    public void callCenterYouthRowOpensTheYouthPolicyPage() {
        Throwable stop = rowStop(1004, "com.torlavia.stockplus.ui.cs.YouthPolicyOpener");
        assertWebScreenStop(stop);
    }

    /**
     * The finance tab's view model, made as the app's factory makes it but over a statement source
     * that answers two years and a quant API with no factors (their host is hidden; so is the tips'
     * one, which this load does not read). Its load, as the tab's retry starts it, shows the profit
     * and balance tables under their own titles and kinds, then the cash flow table (kind 5).
     */
    @Test
    public void financeTabShowsTheProfitAndBalanceTables() {
        TestKeyStore.install();
        Gson gson = new Gson();
        List<FinancialStatement> statements = Arrays.asList(
                gson.fromJson("{\"displayDate\":\"2024-12\",\"sales\":100.0,\"operatingProfit\":10.0,"
                        + "\"operatingCashFlow\":5.0,\"assetTotal\":500.0,\"debtTotal\":200.0,\"stakeholdersEquity\":300.0}", FinancialStatement.class),
                gson.fromJson("{\"displayDate\":\"2023-12\",\"sales\":90.0,\"assetTotal\":450.0}", FinancialStatement.class));
        FinancialDataSource source = (FinancialDataSource) Proxy.newProxyInstance(FinancialDataSource.class.getClassLoader(),
                new Class<?>[]{FinancialDataSource.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getFinancialStatements")) return statements;
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "source" : 0;
                    throw new IOException("offline");
                });
        realtime.QuantApi quant = (realtime.QuantApi) Proxy.newProxyInstance(realtime.QuantApi.class.getClassLoader(),
                new Class<?>[]{realtime.QuantApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPublicFactors")) return Collections.emptyList();
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "quant" : 0;
                    throw new IOException("offline");
                });
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        DetailRepository detail = new DetailRepository(app.assetFinder());
        FinanceRepository finance = new FinanceRepository(source);
        FundamentalFactorSource fundamentals = new FundamentalFactorSource(quant);
        EarningsRepository earnings = new EarningsRepository(app.dataValueApi());
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("shortCode", "005930");
        DetailFinanceViewModel model = new DetailFinanceViewModel(finance, detail, fundamentals, earnings,
                realtime.ResourceProvider.INSTANCE, o.AuthModule.INSTANCE.sessionStore(), app.ioDispatcher(), handle,
                new DetailFinanceRepositoryManager(detail, finance, fundamentals, earnings),
                app.tooltipManager(), offline(app.PlusTipRepository.class));
        model.reload();
        for (int i = 0; i < 100 && model.getUiState().getValue().getItems().isEmpty(); i++) {
            idle();
            sleep(50);
        }
        List<DetailFinanceListItem.Table> tables = new ArrayList<>();
        for (DetailFinanceListItem item : model.getUiState().getValue().getItems()) {
            if (item instanceof DetailFinanceListItem.Table) tables.add((DetailFinanceListItem.Table) item);
        }
        assertEquals(String.valueOf(model.getUiState().getValue()), 3, tables.size());
        DetailFinanceListItem.Table profit = tables.get(0);
        assertEquals(3, profit.getTableId());
        assertEquals("손익", profit.getTitle());
        assertEquals("매출액", profit.getRows().get(0).getHeader().getTitle());
        DetailFinanceListItem.Table balance = tables.get(1);
        assertEquals(4, balance.getTableId());
        assertEquals("재무상태", balance.getTitle());
        assertEquals("자산", balance.getRows().get(0).getHeader().getTitle());
        assertEquals(5, tables.get(2).getTableId());
    }

    /** Quarterly terms chosen on the tab are the terms the load asks the statements for and shows. */
    @Test
    public void financeTabLoadsTheChosenTerms() {
        TestKeyStore.install();
        List<Object> asked = new ArrayList<>();
        List<FinancialStatement> statements = Collections.singletonList(new Gson().fromJson(
                "{\"displayDate\":\"2024-12\",\"sales\":100.0,\"operatingProfit\":10.0,\"operatingCashFlow\":5.0,"
                        + "\"assetTotal\":500.0,\"debtTotal\":200.0,\"stakeholdersEquity\":300.0}", FinancialStatement.class));
        FinancialDataSource source = (FinancialDataSource) Proxy.newProxyInstance(FinancialDataSource.class.getClassLoader(),
                new Class<?>[]{FinancialDataSource.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getFinancialStatements")) {
                        asked.add(args[1]);
                        return statements;
                    }
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "source" : 0;
                    throw new IOException("offline");
                });
        realtime.QuantApi quant = (realtime.QuantApi) Proxy.newProxyInstance(realtime.QuantApi.class.getClassLoader(),
                new Class<?>[]{realtime.QuantApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPublicFactors")) return Collections.emptyList();
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "quant" : 0;
                    throw new IOException("offline");
                });
        DaggerApplicationComponent.ApplicationComponentImpl app = app();
        DetailRepository detail = new DetailRepository(app.assetFinder());
        FinanceRepository finance = new FinanceRepository(source);
        FundamentalFactorSource fundamentals = new FundamentalFactorSource(quant);
        EarningsRepository earnings = new EarningsRepository(app.dataValueApi());
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("shortCode", "005930");
        DetailFinanceViewModel model = new DetailFinanceViewModel(finance, detail, fundamentals, earnings,
                realtime.ResourceProvider.INSTANCE, o.AuthModule.INSTANCE.sessionStore(), app.ioDispatcher(), handle,
                new DetailFinanceRepositoryManager(detail, finance, fundamentals, earnings),
                app.tooltipManager(), offline(app.PlusTipRepository.class));
        model.selectTerms(FinancialTerms.Quarters);
        for (int i = 0; i < 100 && model.getUiState().getValue().getItems().isEmpty(); i++) {
            idle();
            sleep(50);
        }
        assertEquals(Collections.singletonList(FinancialTerms.Quarters), asked);
        int tables = 0;
        for (DetailFinanceListItem item : model.getUiState().getValue().getItems()) {
            if (item instanceof DetailFinanceListItem.Table) {
                assertEquals(FinancialTerms.Quarters, ((DetailFinanceListItem.Table) item).getTerms());
                tables++;
            }
        }
        assertEquals(String.valueOf(model.getUiState().getValue()), 3, tables);
    }

    /**
     * The call center is created and injected (its services are built on their first call); its menu handler is
     * given the row [id] as the screen's list hands it on. Returns what the row's work threw from
     * within [opener] (null when it threw nothing there).
     */
    private static Throwable rowStop(int id, String opener) {
        TestKeyStore.install();
        ActivityController<CallCenterActivity> controller = Robolectric.buildActivity(CallCenterActivity.class,
                CallCenterActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        CallCenterActivity screen = controller.create().get();
        Item row = null;
        for (Item item : CallCenterViewModelItemsKt.buildItems()) {
            if (item instanceof Item.Menu && item.getId() == id) row = item;
        }
        assertNotNull(row);
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] thrown = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> {
            // The app's own start-up work fails at the hidden host too; only the row's is kept.
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith(opener)) thrown[0] = e;
            }
        });
        try {
            new CallCenterMenuHandler(screen).handleMenuItem(row);
            for (int i = 0; i < 100 && thrown[0] == null && ShadowToast.getTextOfLatestToast() == null; i++) {
                idle();
                if (thrown[0] == null) sleep(50);
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The remote config's page was found (no failure toast).
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        return thrown[0];
    }

    /** The web screen's intent stops in its own decoder of the hidden extra names. */
    private static void assertWebScreenStop(Throwable stop) {
        assertNotNull(stop);
        StackTraceElement decoder = null;
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().startsWith("app.WebViewActivity")) {
                decoder = frame;
                break;
            }
        }
        assertNotNull(String.valueOf(stop), decoder);
        assertEquals("decodePairs", decoder.getMethodName());
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("toString") ? "offline" : 0;
            throw new IOException("offline");
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
