package o

import android.net.Uri
import android.webkit.WebView
import common.WebViewUrlHandler

/** Routes a web page's link as [WebViewUrlHandler] does, starting the intents from the page's screen. */
object WebUrlHandler {
    @JvmStatic
    fun openUrl(
        host: WebHost,
        webView: WebView?,
        uri: Uri?,
        onSchemeUrl: (String?) -> Unit,
        onPageStateChanged: (Boolean) -> Unit,
    ): Boolean = WebViewUrlHandler.handleUrlWithCallbacks(
        { intent -> host.activity().startActivity(intent) },
        webView,
        uri,
        onSchemeUrl,
        onPageStateChanged,
    )
}
