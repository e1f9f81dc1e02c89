package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.quot.realtime.front.model.ShortRecentStock;
import com.torlavia.quot.realtime.front.model.enums.StreamType;
import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV14;
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.ForexData;
import com.torlavia.stockplus.manager.StockMarketDataManager;
import com.torlavia.stockplus.ui.alarm.AlarmModifyViewModel;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel;
import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockViewModel;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.DetailForexDayFragment;
import app.PerformanceTraceManager;
import common.ForexRepository;
import common.MarketEventRepository;
import common.MarketTrendRepository;
import common.PerfManager;
import common.MarketRepository;
import common.RealTimeListener;
import common.RealTimeSubscriber;
import common.RealtimeSession;
import common.WicsRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import o.AlarmRepositoryImpl;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import o.StockPlusApi;

/** Alarm prices and quote subscriptions, each reached through the screen that uses it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmPricesAndQuoteSubscriptionsTest {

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
     * the view model factory builds it): the codes go into the market data connection's command,
     * which connects off the main thread (its socket address is hidden).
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

        vm.getRealtimeSubscriber().subscribe(Collections.singletonList("A900123"));   // WicsSectorStockListActivity
        assertTrue(StockMarketDataManager.Companion.getInstance().getRealTimeCommand().hasCommand());
    }

    /**
     * The exchange tab subscribes its forex codes as quotes on its session: they reach the market
     * data connection as forex codes, so the connection lets their forex ticks through to the session.
     */
    @Test
    public void exchangeTabForexTicksPassTheConnection() throws Exception {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[]{StockPlusApi.class}, (p, m, a) -> {
                    throw new IOException("offline");
                });
        QuotationApi quotation = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> {
                    throw new IOException("offline");
                });
        List<ForexData> delivered = new ArrayList<>();
        RealtimeSession session = new RealtimeSession() {
            @Override
            public void onForex(ForexData data) {
                delivered.add(data);
                super.onForex(data);
            }
        };
        MarketTrendExchangeViewModel vm = new MarketTrendExchangeViewModel(new MarketTrendRepository(api),
                new ForexRepository(quotation), new PerfManager(new PerformanceTraceManager()),
                Dispatchers.getUnconfined(), session);
        ShadowLooper.idleMainLooper();
        try {
            vm.getRealtimeSubscriber().subscribe(Collections.singletonList("FRX.KRWUSD"));   // MarketTrendExchangeFragment.onClickTab
        } catch (IllegalStateException e) {
            assertTrue(String.valueOf(e), e.getMessage().endsWith("the hidden host table is not in the tree"));
        }

        Field field = RealtimeSession.class.getDeclaredField("connection");
        field.setAccessible(true);
        RealTimeSubscriber connection = (RealTimeSubscriber) field.get(session);
        ForexData tick = new ForexData("2025-03-12", "10:01:00", 2, 1_350.0, 0, 0, 0, Change.RISE, 1.5, 0, 0, 0);
        Field code = tick.getClass().getSuperclass().getDeclaredField("code");
        code.setAccessible(true);
        code.set(tick, "FRX.KRWUSD");
        connection.onForex(tick);                                   // as the market data connection hands it on
        assertEquals(Collections.singletonList(tick), delivered);
    }

    /**
     * The stock alarm tab's condition dialog hands one price, the alarm's: it is sent as the target,
     * and the stock's current price (the realtime data the screen hands the view model) as the source.
     */
    @Test
    public void stockAlarmTabSendsTheAlarmPriceAsTargetAndTheCurrentPriceAsSource() {
        List<Object[]> calls = new ArrayList<>();
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[]{StockPlusApi.class}, (p, m, a) -> {
                    if (!m.getName().equals("createAlarm")) throw new IOException("offline");
                    calls.add(a);
                    return null;
                });
        QuotationApi quotation = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> {
                    throw new IOException("offline");
                });
        StockNotificationSettingViewModel vm = new StockNotificationSettingViewModel(
                new AlarmRepositoryImpl(api, quotation, GlobalScope.INSTANCE, Dispatchers.getUnconfined()));
        ShadowLooper.idleMainLooper();

        ShortRecentStockData tick = new ShortRecentStockData(new ShortRecentStock("A005930", 0L, StreamType.REALTIME,
                0.0, 70000.0, null, 70000.0, 70000.0, 70000.0, 0L, 0.0, 0, 0, 0));
        vm.updateRealTime(tick, tick.getCode());                     // StockNotificationSettingFragment.onShortRecentStockData
        vm.updateAlarm("A005930", null, 75000.0, "memo", true);      // the condition dialog's pick
        ShadowLooper.idleMainLooper();

        assertEquals(1, calls.size());
        PostAlarmBodyV14 body = (PostAlarmBodyV14) calls.get(0)[1];
        assertEquals(75000.0, body.getTargetPrice(), 0.0);
        assertEquals(70000.0, body.getSourcePrice(), 0.0);
    }

    /**
     * The forex tab subscribes the currency it is given as forex (on an app activity; its first
     * load stops at the hidden host): the currency's forex ticks pass its subscriber.
     */
    @Test
    public void forexTabSubscribesTheChosenCurrency() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
        DetailForexDayFragment page = new DetailForexDayFragment();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> { });
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            page.onSymbolSelected(() -> "FRX.KRWUSD", false);
            ShadowLooper.idleMainLooper();
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }

        List<ForexData> delivered = new ArrayList<>();
        page.realtime.start(new RealTimeListener() {
            @Override
            public void onForex(ForexData data) {
                delivered.add(data);
            }
        });
        ForexData tick = new ForexData("2025-03-12", "10:01:00", 2, 1_350.0, 0, 0, 0, Change.RISE, 1.5, 0, 0, 0);
        Field code = tick.getClass().getSuperclass().getDeclaredField("code");
        code.setAccessible(true);
        code.set(tick, "FRX.KRWUSD");
        page.realtime.onForex(tick);
        assertEquals(Collections.singletonList(tick), delivered);
    }
}
