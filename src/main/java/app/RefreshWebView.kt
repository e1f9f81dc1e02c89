/*
 * Wraps a WebView in a swipe-to-refresh layout with a progress bar. Either constructor inflates
 * the binding, installs PageClient, configures the WebView and hooks up refresh, so swiping
 * reloads the current URL. PageClient shows the progress bar only for loads not started by a swipe
 * and clears both indicators when a page finishes. It also sends Play Store links to an external
 * app.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import o.WebViewHelper

open class RefreshWebView : FrameLayout {
    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    /**
     * Assigned by initBinding in both constructors before any other member can use it.
     */
    lateinit var binding: RefreshWebViewBinding

    private fun initBinding() {
        binding = RefreshWebViewBinding.inflate(LayoutInflater.from(context), this)
        binding.webView.webViewClient = PageClient()
        WebViewHelper.configure(binding.webView, false, false, true)
        setupRefresh()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // With no URL loaded yet nothing reloads, and the swipe spinner stays on until some
            // later page finishes.
            binding.webView.url?.let {
                binding.webView.loadUrl(it)
            }
        }
    }

    inner class PageClient: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // A swipe already shows its own spinner, so the bar is shown only for other loads.
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.progressBar.visibility = View.VISIBLE
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressBar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The prefix match ignores case; FLAG_ACTIVITY_NEW_TASK lets the start work from a
            // context that is not an Activity.
            if (url?.startsWith("market://details?id=", true) == true) {
                try {
                    view?.context?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                } catch (e: ActivityNotFoundException) {
                    view?.context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url.replace("market://details?id=", "http://play.google.com/store/apps/details?id=", false))
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
                // Returning true stops the WebView from loading the link itself.
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    fun setLifecycleOwner(activity: FragmentActivity) {
        WebViewHelper.bindToActivity(binding.webView, activity)
    }

    /**
     * Passing false turns off only the swipe gesture; loadUrl calls still work.
     */
    fun setRefreshEnable(enable: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enable
    }
}
