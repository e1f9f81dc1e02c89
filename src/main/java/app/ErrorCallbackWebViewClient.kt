/*
 * Forwards WebView load errors to a callback, but only for the main frame, so a failing image,
 * script or other subresource does not trigger it.
 */
package app

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ErrorCallbackWebViewClient(private val onError: () -> Unit) : WebViewClient() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            onError()
        }
    }
}
