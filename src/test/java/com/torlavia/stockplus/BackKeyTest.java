package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.EventWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What the back key and the screens' back buttons close first. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    /** The event page's title back walks the page history as the back key does, before leaving the screen. */
    @Test
    public void eventPageTitleBackWalksThePageHistory() {
        ActivityController<EventWebViewActivity> controller = Robolectric.buildActivity(EventWebViewActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EventWebViewActivity.class));
        try {
            controller.setup();
            fail("the event page's address extra is hidden");
        } catch (NullPointerException stop) {
            assertEquals("uriString", stop.getMessage());
        }
        EventWebViewActivity screen = controller.visible().get();
        WebView web = screen.findViewById(R.id.webView);
        shadowOf(web).setCanGoBack(true);
        screen.findViewById(R.id.toolbar_title).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
    }
}
