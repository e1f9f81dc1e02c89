package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.torlavia.stockplus.core.common.file.PhotoChooser;
import com.torlavia.stockplus.service.FCMService;
import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/**
 * Components the program (or a library it calls) starts, which the manifest registers: each is
 * reached through the code that starts it, and what it starts resolves in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestRegistrationTest {

    private Application app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        app = ApplicationProvider.getApplicationContext();
    }

    private void assertResolvesTo(Intent intent, Class<?> screen) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(screen.getName() + " is not registered", info);
        assertEquals(screen.getName(), info.activityInfo.name);
    }

    @Test
    public void wicsSectorListOpensTheRegisteredSectorStockList() {
        // MarketTrendWicsSectorListActivity.openSectorStockList starts this intent.
        Intent intent = WicsSectorStockListActivity.createIntent(app, "G1010");
        assertResolvesTo(intent, WicsSectorStockListActivity.class);
        // The screen sets up its title view, then stops where its view model's API client needs the
        // host, which the tree does not hold.
        try {
            Robolectric.buildActivity(WicsSectorStockListActivity.class, intent).setup();
            fail("the sector stock list came up past its host lookup");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("ApiHosts.apiHost: the hidden host table is not in the tree", cause.getMessage());
        }
    }

    @Test
    public void photoChooserCropStartsTheRegisteredCropScreen() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        PhotoChooser chooser = new PhotoChooser(controller.get());
        FragmentActivity host = controller.start().resume().get();
        File file = new File(app.getCacheDir(), "crop.jpg");
        assertTrue(file.createNewFile() || file.exists());

        chooser.cropFile(host, file);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertResolvesTo(started.intent, com.canhub.cropper.CropImageActivity.class);
    }

    @Test
    public void cropperSharesItsFilesThroughItsRegisteredProvider() {
        // The cropper's camera capture hands out its temporary file under this authority.
        File file = new File(app.getCacheDir(), "capture.jpg");
        Uri uri = com.canhub.cropper.utils.GetUriForFileKt.getUriForFile(app, file);
        assertEquals(app.getPackageName() + ".cropper.fileprovider", uri.getAuthority());
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        assertNotNull(provider);
        assertEquals("com.canhub.cropper.CropFileProvider", provider.name);
    }

    @Test
    public void photoChooserCaptureUriComesFromTheAppFileProvider() {
        Uri uri = repackaged.FileUtils.createUri(app, "capture.jpg");
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals("/images/capture.jpg", uri.getPath());
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        assertNotNull(provider);
        assertEquals(o.AppFileProvider.class.getName(), provider.name);
    }

    @Test
    public void brazePushOpensThroughTheRegisteredTrampolineAndReceiver() throws Exception {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle data = new Bundle();
        data.putString("_ab", "true");
        data.putString("t", "title");
        data.putString("a", "alert");
        service.onMessageReceived(new RemoteMessage(data));

        // The push library builds and posts the notification on its own background dispatcher.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getAllNotifications();
        }
        assertFalse("the push was not posted", posted.isEmpty());
        Notification notification = posted.get(0);

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertResolvesTo(open, com.braze.push.NotificationTrampolineActivity.class);

        Intent deleted = shadowOf(notification.deleteIntent).getSavedIntent();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(deleted, 0);
        assertEquals(1, receivers.size());
        assertEquals(com.braze.push.BrazePushReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
