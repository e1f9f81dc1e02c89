package com.torlavia.stockplus.ui.notification;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import o.StockNotificationResultCallback;

/**
 * Back from the overlay permission settings screen, o.StockNotificationResultCallback (the overlay
 * launcher's callback) hands the return to the stock alarm settings, which read the permission
 * again whatever the result code: granted turns the floating alarm on through the screen's view
 * model. Hosted on another screen of the app's Hilt activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class StockNotificationOverlayResultTest {

    @Test
    public void grantedOverlayTurnsTheFloatingAlarmOn() {
        TestKeyStore.install();
        // Created only: the screen's realtime start needs the hidden host table.
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().get();
        StockNotificationSettingFragment fragment = new StockNotificationSettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "alarms").commitNow();

        // Still not granted: the toggle is left as it is.
        ShadowSettings.setCanDrawOverlays(false);
        new StockNotificationResultCallback(fragment).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertFalse(fragment.getViewModel().getUiState().getValue().isFloatingOn().getValue());

        ShadowSettings.setCanDrawOverlays(true);
        new StockNotificationResultCallback(fragment).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertTrue(fragment.getViewModel().getUiState().getValue().isFloatingOn().getValue());
    }
}
