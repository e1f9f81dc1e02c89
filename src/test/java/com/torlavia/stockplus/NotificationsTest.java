package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.model.data.alarm.AlarmKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Notifications: the channels the app makes at start and what reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** The start creates each alarm kind's channel, so the alarm settings' wake check reads it. */
    @Test
    public void startCreatesTheAlarmChannelsTheWakeCheckReads() {
        NotificationManager manager = ApplicationProvider.getApplicationContext()
                .getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(AlarmKind.Market.getChannelId()));
        assertTrue(KSApp.component().alarmWakeProvider().isWakeEnabled(AlarmKind.Market));
    }
}
