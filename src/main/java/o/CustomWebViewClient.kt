/*
 * WebView client that sends navigation either to an optional handler for the custom scheme checked
 * in both shouldOverrideUrlLoading overloads, or to WebUrlHandler with callbacks wired to the view
 * model's navigator. It also tracks main-frame errors from page start to page finish and reports
 * them through onLoadStateChanged. For the BRIEFING service type, HTTP errors on non-image
 * requests show a toast and close the host.
 */
package o

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.torlavia.stockplus.feature.web.type.WebServiceType
import com.torlavia.stockplus.R

open class CustomWebViewClient(
    private val host: WebHost,
    private val serviceType: WebServiceType? = WebServiceType.NORMAL,
    private val onPageLoaded: (() -> Unit)? = null,
    private val onSchemeUrl: ((Uri) -> Unit)? = null
) : WebViewClient(), WebViewModelHolder {

    /**
     * Secondary constructors wrap the activity or fragment in a host adapter and leave the other
     * parameters at their defaults: NORMAL type and no callbacks.
     */
    constructor(
        activity: AppCompatActivity
    ) : this(host = ActivityWebHost(activity))

    constructor(
        fragment: Fragment
    ) : this(host = FragmentWebHost(fragment))

    /**
     * Resolved once during construction, so host.activity() must already return an activity when
     * the client is built.
     */
    private val viewModel: WebViewModelHolder.WebViewModel =
        ViewModelDelegate.get(
            host.activity().applicationContext,
            WebViewModelHolder.WebViewModel::class.java
        )
    var onLoadStateChanged: ((Boolean) -> Unit)? = null
    /**
     * Set by a main-frame error, cleared in onPageStarted and read in onPageFinished.
     */
    private var hasReceivedError = false
    var onPageStartedCallback: ((WebView?, String?, Bitmap?) -> Unit)? = null

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) }
        // The scheme is intercepted here only when a handler was supplied; otherwise these URLs
        // fall through to WebUrlHandler. Returning true stops the WebView from loading the URL.
        if (uri != null && onSchemeUrl != null && uri.scheme == "stockplus") {
            onSchemeUrl.invoke(uri)
            return true
        }

        return WebUrlHandler.openUrl(
            host = host,
            webView = view,
            uri = uri,
            onSchemeUrl = { scheme -> viewModel.navigator().openScheme(scheme) },
            onPageStateChanged = { active ->
                viewModel.navigator().onPageStateChanged(
                    active,
                    host.activity(),
                    host.sessionKey()
                )
            }
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives a null uri, which is passed on to WebUrlHandler unchanged.
        val uri = request?.url
        if (uri != null && onSchemeUrl != null && uri.scheme == "stockplus") {
            onSchemeUrl.invoke(uri)
            return true
        }

        return WebUrlHandler.openUrl(
            host = host,
            webView = view,
            uri = uri,
            onSchemeUrl = { scheme -> viewModel.navigator().openScheme(scheme) },
            onPageStateChanged = { active ->
                viewModel.navigator().onPageStateChanged(active, host.activity(), host.sessionKey())
            }
        )
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStartedCallback?.invoke(view, url, favicon)
        // Reset on each new load so that an error from the previous page does not reach
        // onPageFinished.
        hasReceivedError = false
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Subresource failures are ignored. For a failed main frame, the listener gets true here
        // and again from onPageFinished.
        if (request.isForMainFrame) {
            onLoadStateChanged?.invoke(true)
            hasReceivedError = true
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (serviceType == WebServiceType.BRIEFING) {
            // A null request becomes the string "null", which passes the image check below and
            // closes the host.
            val url = request?.url.toString()
            // This is a substring test on the whole URL, so both "a/b.png?v=1" and "page?type=jpg"
            // are skipped.
            if (!url.contains("png") && !url.contains("jpg") && !url.contains("jpeg")) {
                Toast.makeText(
                    host.activity(),
                    host.activity()
                        .getString(R.string.web_page_load_failed),
                    Toast.LENGTH_SHORT
                ).show()
                host.close()
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // onPageLoaded runs first, then the load state, where false means no main-frame error
        // since the page started.
        onPageLoaded?.invoke()
        onLoadStateChanged?.invoke(hasReceivedError)
    }
}
