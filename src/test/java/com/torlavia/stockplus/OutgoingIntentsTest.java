package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.torlavia.stockplus.core.common.file.PhotoChooser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What the app hands to other apps: share texts, the store page, the camera's output file. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingIntentsTest {

    /** A web page's share call (WebAppBridge.share) offers its text to other apps through the chooser. */
    @Test
    public void webPageShareOffersItsTextThroughTheChooser() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView page = new WebView(host);
        host.setContentView(page);
        new o.WebAppBridge(page, host).share("shared text");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("shared text", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The rater's rate button opens this app's store page over the current screen. */
    @Test
    public void rateNowOpensTheAppsStorePage() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        FragmentActivity shown = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KSApp.setCurrentActivity(shown);
        new o.AppRaterPreferences(app).rateNow();
        Intent store = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }

    /** The photo chooser's camera writes into a file the manifest's FileProvider serves. */
    @Test
    public void cameraCaptureWritesThroughTheAppsFileProvider() {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity host = controller.get();
        PhotoChooser chooser = new PhotoChooser(host);
        o.PermissionRequester permissions = new o.PermissionRequester(host);
        controller.start().resume();
        chooser.launchCamera(host, permissions, false);
        Intent capture = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        assertEquals("content://" + app.getPackageName() + ".fileprovider/images/capture.jpg", output.toString());
    }
}
