package app;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A web client that reports load errors: only a page that fails to load is reported, not an
 * image or script of a page that loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCallbackWebViewClientTest {

    @Test
    public void reportsTheFailedPageButNotAFailedImageOfALoadedPage() {
        int[] errors = {0};
        ErrorCallbackWebViewClient client = new ErrorCallbackWebViewClient(() -> {
            errors[0]++;
            return Unit.INSTANCE;
        });
        WebView web = new WebView(ApplicationProvider.getApplicationContext());

        client.onReceivedError(web, request("https://example.com/logo.png", false), hostLookupError());
        assertEquals(0, errors[0]);

        client.onReceivedError(web, request("https://example.com/", true), hostLookupError());
        assertEquals(1, errors[0]);
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError hostLookupError() {
        return new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
