/*
 * Prepares a WebView and loads a URL: it installs a PageWebViewClient built from the context,
 * cache lifetime and user agent, switches to a hardware layer and applies WebViewConfigurator
 * settings. loadUrl runs only after this, so the first load already uses that setup.
 */
package app

import android.content.Context
import android.webkit.WebView
import o.EntryPopupWebViewClient as PageWebViewClient
import o.WebViewHelper as WebViewConfigurator

object WebPageLoader {
    @JvmStatic
    fun loadPage(context: Context, webView: WebView, url: String, cacheTtl: Long, userAgent: String) {
        webView.webViewClient = PageWebViewClient(context, cacheTtl, userAgent)
        
        // تفعيل Hardware Acceleration
        webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
        
        WebViewConfigurator.configure(webView, true, false)

        webView.loadUrl(url)
    }
}
