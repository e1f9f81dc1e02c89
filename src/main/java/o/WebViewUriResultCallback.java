/*
 * Activity result callback that forwards a returned Uri to StockPlusWebViewFragment.
 */
package o;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;

public final class WebViewUriResultCallback implements ActivityResultCallback {
    public final StockPlusWebViewFragment fragment;

    public WebViewUriResultCallback(StockPlusWebViewFragment stockPlusWebViewFragment) {
        this.fragment = stockPlusWebViewFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A non-Uri result throws ClassCastException here, while null passes through. The fragment
        // and Uri go in an Object array, followed by three ints, and the last int comes from the
        // current time.
        StockPlusWebViewFragment.handleUriResult(new Object[]{this.fragment, (Uri) result}, -1546939200, 1546939207, (int) System.currentTimeMillis());
    }
}
