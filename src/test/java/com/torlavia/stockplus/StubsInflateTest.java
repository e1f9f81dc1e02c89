package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.receiver.ConnectivityManager;
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

import common.KakaoUserManager;
import databinding.ActivityLockscreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The written layouts' view stubs that their screens inflate: each stub names a layout, so showing
 * it inflates that layout (a stub with no layout throws, or the screen's helper skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StubsInflateTest {

    private static Connectivity connectivity(boolean connected) {
        return new Connectivity() {
            @Override
            public boolean isConnected() {
                return connected;
            }

            @Override
            public ConnectivityType connectivityType() {
                return connected ? ConnectivityType.NON_CELLULAR_CONNECTED : ConnectivityType.NOT_CONNECTED;
            }

            @Override
            public String connectionName() {
                return connected ? "wifi" : "none";
            }
        };
    }

    /**
     * The lock screen as far as it runs: its injection stops at the hidden host, before its
     * binding is made, so the binding of its own layout is handed to it as its onCreate would.
     */
    private static LockScreenActivity lockScreen(ActivityController<LockScreenActivity> controller) {
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("hidden host"));
        }
        LockScreenActivity screen = controller.get();
        ActivityLockscreenBinding binding = ActivityLockscreenBinding.inflate(screen.getLayoutInflater());
        screen.setContentView(binding.getRoot());
        screen.binding = binding;
        screen.kakaoUserManager = new KakaoUserManager();
        return screen;
    }

    /**
     * Logged out and back online, the lock screen shows its login notice (login_stub); its login
     * text logs out and closes the screen. Offline on resume, it shows the network notice instead.
     */
    @Test
    public void lockScreenShowsItsLoginAndNetworkNotices() {
        TestKeyStore.install();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LockScreenActivity.class));
        LockScreenActivity screen = lockScreen(controller);
        ActivityLockscreenBinding binding = (ActivityLockscreenBinding) screen.binding;

        screen.connectivity = connectivity(false);
        try {
            controller.resume();
        } catch (RuntimeException stop) {
            // after the notices: the view model (not injected)
        }
        assertTrue(binding.marketStub.isInflated());
        assertEquals(View.VISIBLE, binding.marketStub.getRoot().getVisibility());
        assertTrue(!binding.loginStub.isInflated());

        screen.connectivity = connectivity(true);
        screen.onEventMainThread(new ConnectivityManager.OnConnectivityStatusChangedEvent());
        assertEquals(View.GONE, binding.marketStub.getRoot().getVisibility());
        assertTrue(binding.loginStub.isInflated());
        assertEquals(View.VISIBLE, binding.loginStub.getRoot().getVisibility());
        View login = binding.loginStub.getRoot().findViewById(R.id.text_login);
        assertNotNull(login);
        login.performClick();
        assertTrue(screen.isFinishing());
        // Paused, the screen clears its foreground flag, which the lock screen manager reads.
        controller.pause();
    }
}
