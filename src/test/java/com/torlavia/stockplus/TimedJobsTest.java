package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.receiver.MarketStateReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Timed work that is started and must stop again. */
@RunWith(RobolectricTestRunner.class)
public class TimedJobsTest {

    /**
     * The lock screen's hourly alarm is cancelled when scheduled off: the look-up finds the
     * pending broadcast the alarm was set with (it used another mutability flag and found none).
     */
    @Test
    public void lockScreenAlarmIsCancelledWhenScheduledOff() {
        Application app = ApplicationProvider.getApplicationContext();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        MarketStateReceiver.scheduleAlarm(app, true);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        MarketStateReceiver.scheduleAlarm(app, false);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }
}
