/*
 * Callback whose implementations receive a StockPlusWebViewFragment through onWebViewReady.
 */
package o;

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;

public interface WebViewReadyCallback {
    void onWebViewReady(StockPlusWebViewFragment stockPlusWebViewFragment);
}
