package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the web screens route the links their pages open, and what they show meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {

    /**
     * The plain web screen keeps web links in its view, hands app links to the app's screens,
     * hides its progress once the page is done, and walks the page history before closing.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void plainWebScreenRoutesLinksAndWalksBack() {
        Application context = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(app.SimpleWebviewActivity.class,
                app.SimpleWebviewActivity.newIntent(context, "공지", "https://example.com/a")).setup().get();
        WebView web = screen.findViewById(R.id.activity_simple_webview_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/b"));
        assertTrue(client.shouldOverrideUrlLoading(web, "stockplus://main?tab=1"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), context.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        client.onPageFinished(web, "https://example.com/a");
        assertFalse(screen.findViewById(R.id.activity_simple_webview_progress_bar).isShown());

        web.loadUrl("https://example.com/b");
        shadowOf(web).setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        shadowOf(web).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * A page's intent: link that no installed app takes sends the user to that app's store page;
     * one that names no app is dropped, and the page stays.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void plainWebScreenSendsUntakenAppLinksToTheStore() {
        Application context = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(app.SimpleWebviewActivity.class,
                app.SimpleWebviewActivity.newIntent(context, "공지", "https://example.com/a")).setup().get();
        WebView web = screen.findViewById(R.id.activity_simple_webview_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.pay")), store);
        shadowOf(context).checkActivities(true);
        try {
            assertTrue(client.shouldOverrideUrlLoading(web, "intent://pay#Intent;scheme=examplepay;package=com.example.pay;end"));
            assertEquals("market://details?id=com.example.pay", shadowOf(screen).getNextStartedActivity().getDataString());
            assertTrue(client.shouldOverrideUrlLoading(web, "intent://pay#Intent;scheme=examplepay;end"));
            assertFalse(screen.isFinishing());
        } finally {
            shadowOf(context).checkActivities(false);
        }
    }

    /**
     * The stock-moa page's title reaches the toolbar the screen shows; it went to the hidden
     * title-only toolbar that the screen's override names.
     */
    @Test
    public void stockMoaTitleShowsInTheShownToolbar() {
        Activity screen = Robolectric.buildActivity(StockMoaWebViewActivity.class, StockMoaWebViewActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "주식모아", "https://example.com/moa")).setup().get();
        TextView title = screen.findViewById(R.id.toolbar_title);
        assertTrue(title.isShown());
        assertEquals("주식모아", title.getText().toString());
    }
}
