package realtime

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import java.net.URISyntaxException

/**
 * Web view client of the app's web screens: web (http/https) links load in the page; intent:
 * links and other schemes (tel:, mailto:, market:, app links) are handed to the system from
 * [activity]. The request form of shouldOverrideUrlLoading goes through the url form, so a
 * subclass may override either.
 */
open class BaseWebViewClient(protected val activity: AppCompatActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        @Suppress("DEPRECATION")
        return shouldOverrideUrlLoading(view, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https") return false
        val intent = if (scheme == "intent") {
            try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } catch (e: URISyntaxException) {
                return true
            }
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // An intent: link names a fallback page to show when no app takes it.
            intent.getStringExtra("browser_fallback_url")?.let { view?.loadUrl(it) }
        }
        return true
    }
}
