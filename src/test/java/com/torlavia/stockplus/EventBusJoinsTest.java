package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStore;

import com.torlavia.stockplus.core.model.alarm.Signal;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.feature.message.PlusFriendMessageViewModel;
import com.torlavia.stockplus.manager.FavoriteAssetManager;
import com.torlavia.stockplus.model.response.SignalsResponse;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;
import com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel;
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.StockPlusApi;

/**
 * Subscribers of the app's EventBus that nothing registered: each is now registered where it lives
 * (the fee sheet while started, the view models from creation until cleared), and an event posted
 * as another screen posts it reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusJoinsTest {

    /** A favourite update posted elsewhere closes the app-wide fee sheet. */
    @Test
    public void favouriteUpdateClosesTheFeeSheet() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        FeeInputBottomsheetDialogFragment sheet = new FeeInputBottomsheetDialogFragment();
        sheet.show(host.getSupportFragmentManager(), "fee");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());

        EventBus.getDefault().post(new FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(5L,
                FavoriteAssetManager.ModifiedType.None));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }

    /** A friend followed on another screen makes the message screen load that friend again. */
    @Test
    public void followChangeReloadsTheMessageScreensFriend() throws Exception {
        AtomicInteger friendRequests = new AtomicInteger();
        StockPlusApi api = api((name, args) -> {
            if (name.equals("getPlusFriendsInfo") && "friend-3".equals(args[0])) friendRequests.incrementAndGet();
            return null;
        });
        ViewModelStore store = new ViewModelStore();
        PlusFriendMessageViewModel model = new PlusFriendMessageViewModel(new common.PlusFriendRepository(api),
                new SavedStateHandle(Map.of("id", "friend-3")));
        store.put("message", model);
        awaitCount(friendRequests, 1);

        EventBus.getDefault().post(FollowStateChangedEvent.Companion.followed(List.of("friend-3")));
        awaitCount(friendRequests, 2);
        store.clear();
        assertFalse(EventBus.getDefault().isRegistered(model));
    }

    /** A signal followed on another screen shows as subscribed on the market notification settings. */
    @Test
    public void followChangeMarksTheMarketSignalSubscribed() {
        StockPlusApi api = api((name, args) -> name.equals("getSignals")
                ? new StockResponseWrapper<>("ok", null, null, new SignalsResponse(Collections.singletonList(
                        new Signal("signal-1", "시그널", null, null, "", "friend-1", false))), 0L, null)
                : null);
        ViewModelStore store = new ViewModelStore();
        MarketNotificationSettingViewModel model = new MarketNotificationSettingViewModel(
                new common.SignalRepositoryImpl(api), app().analytics());
        store.put("market", model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getState().getValue().getSignals().size());
        assertFalse(model.getState().getValue().getSignals().get(0).getSubscribed());

        EventBus.getDefault().post(FollowStateChangedEvent.Companion.followed(List.of("signal-1")));
        assertTrue(model.getState().getValue().getSignals().get(0).getSubscribed());
        store.clear();
        assertFalse(EventBus.getDefault().isRegistered(model));
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /** The server API answering from [answer]; its suspend calls return at once. */
    private static StockPlusApi api(Answer answer) {
        return (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(), new Class<?>[] {StockPlusApi.class},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? (method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : "api")
                        : answer.answer(method.getName(), args));
    }

    private static void awaitCount(AtomicInteger count, int expected) throws InterruptedException {
        for (int i = 0; i < 400 && count.get() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, count.get());
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) androidx.test.core.app.ApplicationProvider.getApplicationContext()).generatedComponent();
    }
}
