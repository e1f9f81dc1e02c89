package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the app hands to other apps: share texts and the store page. */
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
}
