/*
 * Builds a full-size container that holds a WebView, wires that WebView to the given view model,
 * clients, lifecycle owner and option set, and returns the container.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.torlavia.stockplus.feature.web.StockPlusWebViewModel;
import com.torlavia.stockplus.feature.web.WebOptions;

public final class WebViewFactory {
    public static final DetailDropdownAssetLayout createWebView(Context context, StockPlusWebViewModel stockPlusWebViewModel, WebViewClient webViewClient, WebChromeClient webChromeClient, WebViewOwner owner, WebOptions webOptions) {
        DetailDropdownAssetLayout detailDropdownAssetLayout = new DetailDropdownAssetLayout(context, webOptions.layoutSpec, false, 4, null);
        // Both dimensions are MATCH_PARENT, so the container fills its parent.
        detailDropdownAssetLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WebView webView = detailDropdownAssetLayout.webView;
        webView.setBackgroundColor(ContextCompat.getColor(context, ThemeResources.color.webViewBackground));
        // Exposes the view model's JavaScript-annotated methods to page scripts under the given
        // interface name.
        webView.addJavascriptInterface(stockPlusWebViewModel, "StockPlus");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        WebViewConfigurator configurator = WebViewConfigurator.INSTANCE;
        // Owner binding is requested unless the options ask to skip it.
        WebViewConfigurator.bindToOwner(webView, owner.getOwner(), !webOptions.skipOwnerBinding);
        WebViewConfigurator.configure(webView, webOptions.preset, webOptions.zoomOption, webOptions.cacheOption, webOptions.scaleOption, null, webOptions.contentOption, 32);
        // The vertical scroll bar is turned off last, after the configurator has applied its
        // settings.
        webView.setVerticalScrollBarEnabled(false);
        return detailDropdownAssetLayout;
    }
}
