/*
 * Runs the base page-finished handling, then notifies the owning WebActivity through its static
 * handlePageFinished.
 */
package o

import android.webkit.WebView

class PageFinishedClient(private val adaptyWebActivity: WebActivity) :
    ContextWebViewClient(adaptyWebActivity) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        WebActivity.handlePageFinished(adaptyWebActivity)
    }
}
