package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV14;
import com.torlavia.stockplus.manager.StockMarketDataManager;
import com.torlavia.stockplus.ui.alarm.AlarmModifyViewModel;
import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.MarketEventRepository;
import common.MarketRepository;
import common.RealtimeSession;
import common.WicsRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import o.AlarmRepositoryImpl;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import o.StockPlusApi;

/** Faults in helper-written code, each reached through the first-commit caller that uses it. */
@RunWith(RobolectricTestRunner.class)
public class HelperFaultsTest {

    private DaggerApplicationComponent.ApplicationComponentImpl app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        app = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /**
     * The alarm form's confirm button hands saveAlarm the shown current price (tv_trade_price) and
     * the typed alarm price: the request's target is the typed price, its source the current one.
     */
    @Test
    public void alarmSaveSendsTheTypedPriceAsTargetAndTheCurrentPriceAsSource() {
        List<Object[]> calls = new ArrayList<>();
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[]{StockPlusApi.class}, (p, m, a) -> {
                    if (m.getName().equals("createAlarm")) calls.add(a);
                    return null;
                });
        QuotationApi quotation = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> {
                    throw new IOException("offline");
                });
        AlarmRepositoryImpl repository = new AlarmRepositoryImpl(api, quotation, GlobalScope.INSTANCE,
                Dispatchers.getUnconfined());
        SavedStateHandle state = new SavedStateHandle();
        state.set("shortCode", "A005930");
        AlarmModifyViewModel vm = new AlarmModifyViewModel(state, repository, app.appPreferences(), app.stockMasterDao());

        vm.saveAlarm(70000.0, 75000.0, "memo");        // (targetPriceField = current, priceField = typed)
        ShadowLooper.idleMainLooper();

        assertEquals(1, calls.size());
        assertEquals("A005930", calls.get(0)[0]);
        PostAlarmBodyV14 body = (PostAlarmBodyV14) calls.get(0)[1];
        assertEquals(75000.0, body.getTargetPrice(), 0.0);
        assertEquals(70000.0, body.getSourcePrice(), 0.0);
    }

    /**
     * The WICS sector list subscribes its visible rows on its view model's session (built fresh, as
     * the view model factory builds it): the codes are asked of the market data connection, which
     * stops where it needs the hidden host table.
     */
    @Test
    public void sectorListSubscriptionReachesTheMarketDataConnection() {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[]{StockPlusApi.class}, (p, m, a) -> {
                    throw new IOException("offline");
                });
        WicsSectorStockViewModel vm = new WicsSectorStockViewModel(
                new WicsRepository(api, app.assetFinder()), new MarketEventRepository(),
                new MarketRepository(), new SavedStateHandle(), new RealtimeSession());

        Throwable stop = null;
        try {
            vm.getRealtimeSubscriber().subscribe(Collections.singletonList("A900123"));   // WicsSectorStockListActivity
        } catch (IllegalStateException e) {
            stop = e;
        }
        assertNotNull(stop);
        assertTrue(String.valueOf(stop), stop.getMessage().endsWith("the hidden host table is not in the tree"));
        boolean viaConnection = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(StockMarketDataManager.class.getName())) viaConnection = true;
        }
        assertTrue(viaConnection);
    }
}
