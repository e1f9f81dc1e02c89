package com.torlavia.stockplus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import common.PushNotificationBuilder;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The push message service (manifest: FCMService): its onCreate injects it from the app's service
 * component; a push is shown through the app's notification builder.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Test
    public void onCreateInjectsTheServiceFromTheComponent() {
        TestKeyStore.install();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        assertSame(app.amplitudeTracker(), service.amplitudeTracker);
        assertSame(app.priceNotificationWindowManager(), service.priceNotificationWindowManager);
        assertNotNull(service.priceNotificationRepository);
        assertNotNull(service.forground);
        assertNotNull(service.assetFinder);
        assertNotNull(service.realtimeSecuritiesAlarmManager);
    }

    @Test
    public void builderPostsThePushNotification() {
        Context context = ApplicationProvider.getApplicationContext();
        PushNotificationBuilder builder = new PushNotificationBuilder(context, 7, Collections.emptyMap());
        builder.getCompatBuilder().setContentTitle("title");
        builder.setBody("body", null);
        builder.setTapIntent(new Intent(Intent.ACTION_VIEW));
        builder.show();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).size());
        assertNotNull(Shadows.shadowOf(manager).getNotification(7));
        // Posted on the general alarms' channel, which the app creates and its channel clean-up keeps.
        String channel = com.torlavia.stockplus.model.data.alarm.AlarmKind.General.getChannelId();
        assertEquals(channel, Shadows.shadowOf(manager).getNotification(7).getChannelId());
        assertNotNull(manager.getNotificationChannel(channel));
    }
}
