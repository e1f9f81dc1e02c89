package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.quot.realtime.front.model.FrontModel;
import com.torlavia.quot.realtime.front.model.Index;
import com.torlavia.quot.realtime.front.model.ShortRecentStock;
import com.torlavia.quot.realtime.front.model.enums.FrontChange;
import com.torlavia.quot.realtime.front.model.enums.StreamType;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.IndexData;
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData;
import com.torlavia.stockplus.core.model.realtime.command.CommandType;
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand;
import com.torlavia.stockplus.manager.StockMarketDataManager;
import com.torlavia.stockplus.util.marketdata.RealTimeLifecycleSubscriber;

import common.RealTimeListener;
import common.RealtimeSession;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.protobuf.ProtoBuf;
import o.GeneratedComponentProvider;
import o.QuotationApi;
import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Realtime quotes past the socket: a protobuf frame handed to the market data manager where its
 * socket hands messages on is parsed and delivered to the subscriber that asked for its code. The
 * manager is built with a quotation API that answers offline (the real one stops at the hidden
 * host table) and is dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeUpdatesTest {

    @After
    public void dropManager() throws Exception {
        Field instance = StockMarketDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The favourite/list rows' subscriber gets a subscribed stock's price, change and volume. */
    @Test
    public void stockFrameReachesTheSubscribedListener() throws Exception {
        StockMarketDataManager manager = manager();
        LinkedBlockingQueue<ShortRecentStockData> got = new LinkedBlockingQueue<>();
        o.RealtimeSubscriber subscriber = new o.RealtimeSubscriber();
        subscriber.setVisible(true);
        subscriber.setShortRecentStockCodes(Collections.singletonList("A005930"));
        subscriber.attach(new RealTimeListener() {
            @Override
            public void onShortRecentStockData(ShortRecentStockData data) {
                got.add(data);
            }
        });

        frame(manager, new ShortRecentStock("A000660", 1L, StreamType.REALTIME, 500.0, 171_000.0, 0.0,
                170_000.0, 172_000.0, 169_000.0, 99L, 1.0e9, 0, 0, 2));
        frame(manager, new ShortRecentStock("A005930", 1L, StreamType.REALTIME, 1_000.0, 71_000.0, 0.0,
                70_000.0, 72_000.0, 69_000.0, 1_234L, 8.8e9, 0, 0, 2));

        ShortRecentStockData stock = got.poll(5, TimeUnit.SECONDS);
        assertNotNull(stock);
        assertEquals("A005930", stock.getCode());
        assertEquals(71_000.0, stock.getTradePrice(), 0.0);
        assertEquals(1_000.0, stock.getChangePrice(), 0.0);
        assertEquals(Change.RISE, stock.getChange());
        assertEquals(1_234L, stock.getGlobalAccTradeVolume());
        assertTrue(got.isEmpty());
    }

    /** A lifecycle subscriber joins the manager's listeners when its owner resumes and leaves on pause. */
    @Test
    public void lifecycleSubscriberJoinsOnResumeAndLeavesOnPause() throws Exception {
        StockMarketDataManager manager = manager();
        RealTimeLifecycleSubscriber subscriber = new RealTimeLifecycleSubscriber();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].addObserver(subscriber);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(manager.getRegistry().getSubscribers().contains(subscriber));
        lifecycle[0].setCurrentState(Lifecycle.State.STARTED);
        assertFalse(manager.getRegistry().getSubscribers().contains(subscriber));
    }

    /**
     * The trend screens' sessions (market trend global, program/investor trends, the investor page)
     * subscribe indices and read full index ticks (IndexData): the session asks the manager for the
     * full index stream, and its ticks reach the session's flow.
     */
    @Test
    public void sessionIndexSubscriptionAsksForAndGetsFullIndexTicks() throws Exception {
        StockMarketDataManager manager = manager();
        RealtimeSession session = new RealtimeSession();
        LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> session.getData().collect((v, c) -> {
                    got.add(v);
                    return Unit.INSTANCE;
                }, cont));
        session.subscribeIndices(Collections.singletonList("KRD020020008"));   // TradingTrendsProgramOverallViewModel.loadMarket

        boolean asked = false;
        for (RealTimeSingleCommand command : manager.getRealTimeCommand().compact()) {
            if (command.getType() == CommandType.Index && command.contains("KRD020020008")) asked = true;
        }
        assertTrue(asked);

        frame(manager, new Index("KRD020020008", 1L, StreamType.REALTIME, null, FrontChange.RISE, 12.1, 2_638.2,
                2_620.0, 2_640.0, 2_610.0, 1_000L, 5.0e11, "20250312", "100100", null, false, null, null));
        IndexData index = (IndexData) got.poll(5, TimeUnit.SECONDS);
        job.cancel(null);
        assertNotNull(index);
        assertEquals(2_638.2, index.getTradePrice(), 0.0);
        assertEquals(12.1, index.getChangePrice(), 0.0);
        assertEquals(1_000L, index.getAccTradeVolume());
    }

    private static StockMarketDataManager manager() throws Exception {
        Object app = ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        Field provider = app.getClass().getDeclaredField("quotationApiProvider");
        provider.setAccessible(true);
        QuotationApi api = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> {
                    throw new java.io.IOException("offline");
                });
        provider.set(app, (dagger.internal.Provider<QuotationApi>) () -> api);
        return StockMarketDataManager.Companion.getInstance();
    }

    /** As the socket hands a received message on (the manager's message subject). */
    @SuppressWarnings("unchecked")
    private static void frame(StockMarketDataManager manager, FrontModel model) throws Exception {
        Field subject = StockMarketDataManager.class.getDeclaredField("messageSubject");
        subject.setAccessible(true);
        ((PublishSubject<ByteString>) subject.get(manager)).onNext(
                ByteString.of(ProtoBuf.Default.encodeToByteArray(FrontModel.Companion.serializer(), model)));
    }
}
