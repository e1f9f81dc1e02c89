package com.torlavia.stockplus.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlavia.stockplus.core.model.alarm.Signal;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.model.response.SignalsResponse;
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse;
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent;

import common.SignalItem;
import common.SignalRepositoryImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import o.AnalyticsTracker;
import o.StockPlusApi;

/**
 * The market signal alarms (More > notification settings > market), as HiltSubcomponents builds
 * the view model over common.SignalRepositoryImpl: the signals load with the user's subscriptions,
 * a toggle subscribes or unsubscribes on the server and the row takes the server's answer, and a
 * follow change made on another screen reaches the row. The server API is the fake edge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketNotificationSettingViewModelTest {

    private final Map<String, Boolean> subscribed = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    /** When set, each subscription request stays in flight until the test answers it. */
    private Map<String, Runnable> inFlight;

    private static Signal signal(String key, boolean subscribedByMe) {
        return new Signal(key, "name " + key, null, "about " + key, "https://img/" + key, "@" + key, subscribedByMe);
    }

    private MarketNotificationSettingViewModel viewModel() {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("getSignals")) {
                        List<Signal> signals = new ArrayList<>();
                        for (String key : Arrays.asList("sig_volume_spike", "sig_new_high")) {
                            signals.add(signal(key, subscribed.get(key)));
                        }
                        return new StockResponseWrapper<>("ok", null, null, new SignalsResponse(signals), 200L, null);
                    }
                    String key = (String) args[0];
                    calls.add(name + " " + key);
                    subscribed.put(key, name.equals("subscribeSignals"));
                    StockResponseWrapper<SignalsSubscriptionResponse> answer = new StockResponseWrapper<>("ok", null, null,
                            new SignalsSubscriptionResponse(signal(key, subscribed.get(key))), 200L, null);
                    if (inFlight == null) {
                        return answer;
                    }
                    CompletableDeferred<Object> reply = CompletableDeferredKt.CompletableDeferred((Job) null);
                    inFlight.put(key, () -> reply.complete(answer));
                    return reply.await((Continuation<Object>) args[args.length - 1]);
                });
        MarketNotificationSettingViewModel model =
                new MarketNotificationSettingViewModel(new SignalRepositoryImpl(api), AnalyticsTracker.instance());
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    private static SignalItem row(MarketNotificationSettingViewModel model, int index) {
        return model.getState().getValue().getSignals().get(index);
    }

    @Test
    public void aToggleSubscribesOrUnsubscribesOnTheServerAndTheRowTakesItsAnswer() {
        subscribed.put("sig_volume_spike", false);
        subscribed.put("sig_new_high", true);
        MarketNotificationSettingViewModel model = viewModel();
        assertEquals(2, model.getState().getValue().getSignals().size());
        assertEquals("about sig_new_high", row(model, 1).getDescription());
        assertEquals("", row(model, 1).getSummary());                  // no summary: empty text
        assertFalse(row(model, 0).getSubscribed());
        assertTrue(row(model, 1).getSubscribed());

        model.onSignalToggled(row(model, 0));
        shadowOf(Looper.getMainLooper()).idle();
        model.onSignalToggled(row(model, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("subscribeSignals sig_volume_spike", "unsubscribeSignals sig_new_high"), calls);
        assertTrue(row(model, 0).getSubscribed());
        assertFalse(row(model, 1).getSubscribed());
    }

    @Test
    public void aSecondToggleWhileTheFirstIsInFlightKeepsTheFirstsAnswer() {
        subscribed.put("sig_volume_spike", false);
        subscribed.put("sig_new_high", false);
        MarketNotificationSettingViewModel model = viewModel();
        inFlight = new HashMap<>();
        model.onSignalToggled(row(model, 0));
        shadowOf(Looper.getMainLooper()).idle();
        model.onSignalToggled(row(model, 1));
        shadowOf(Looper.getMainLooper()).idle();
        inFlight.get("sig_volume_spike").run();
        shadowOf(Looper.getMainLooper()).idle();
        inFlight.get("sig_new_high").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(model, 0).getSubscribed());
        assertTrue(row(model, 1).getSubscribed());
    }

    @Test
    public void aFollowChangeFromAnotherScreenReachesItsRow() {
        subscribed.put("sig_volume_spike", false);
        subscribed.put("sig_new_high", false);
        MarketNotificationSettingViewModel model = viewModel();
        model.onEvent(FollowStateChangedEvent.Companion.followed(Collections.singletonList("sig_new_high")));
        assertFalse(row(model, 0).getSubscribed());
        assertTrue(row(model, 1).getSubscribed());
        model.onEvent(FollowStateChangedEvent.Companion.notFollowed(Collections.singletonList("sig_new_high")));
        assertFalse(row(model, 1).getSubscribed());
    }
}
