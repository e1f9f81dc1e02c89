/*
 * Shows a web page of IPO content inside a market-trend tab and keeps it in step with events from
 * the activity and parent view models. setupViews configures the WebView, installs a page-load
 * client that drives the progress bar and error layout, and loads the base page. observeViewModels
 * reloads the page with a newIpo query when a matching navigation event arrives, and scrolls to
 * the top on tab reselection. Scroll changes are sampled in short batches to tell the parent
 * whether to slide its header in or out.
 */
package o

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel
import com.torlavia.stockplus.view.activity.MainViewModel
import o.MarketTrendTabState as NavigateTarget
import common.observe
import strings.EncodedStrings

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class IpoFragment : BaseBindingFragment<FragmentMarketTrendIpoBinding>() {

    /**
     * Latest scroll offset, written by every scroll callback and read by the pending batch job.
     */
    private var currentScrollY = 0
    /**
     * Offset seen when the last batch finished; the next batch compares against it to detect
     * downward scrolling.
     */
    private var previousScrollY = 0
    /**
     * Active batch job, or null before the first scroll; a new job starts only when none is
     * running.
     */
    private var scrollJob: Job? = null
    private lateinit var webView: WebView

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Owned by the parent fragment, so the same instance is shared with any other child fragment
     * that scopes it the same way.
     */
    private val marketTrendViewModel by viewModels<MarketTrendViewModel>(ownerProducer = { requireParentFragment() })

    override val layoutId: Int = R.layout.fragment_market_trend_ipo

    override fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collection runs while the view lifecycle is at least CREATED, so navigation
                // events are handled even when the fragment is not visible.
                mainViewModel.navigateEvent.debounce(0L).collect {
                    if (it is NavigateTarget.Ipo && it.value.equals("newIpo", ignoreCase = true)) {
                        // Appends view=newIpo to the same base address that setupViews loads.
                        val url = Uri.parse(
                            EncodedStrings.stringAt6()
                        ).buildUpon()
                            .appendQueryParameter("view", "newIpo").toString()
                        binding.webView.loadUrl(url)
                    }
                }
            }
        }
        // Reselecting the tab at index 5 returns the page to its top.
        observe(marketTrendViewModel.reselectedTab) { index ->
            if (index == 5) {
                binding.webView.scrollTo(0, 0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only collected while RESUMED, so selecting the market-trend tab scrolls this page up
            // only when it is the one on screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.tabEvent.debounce(0L).collect {
                    if (it is MainViewModel.TabEvent.OnSelectTab && it.tab == MainViewModel.Tab.MARKET_TREND) {
                        binding.webView.scrollTo(0, 0)
                    }
                }
            }
        }
    }

    override fun trackScreen() {
        super.trackScreen()
        Analytics.logScreen("\uc99d\uc2dc\ub3d9\ud5a5_IPO", "\ud654\uba74\uc9c4\uc785")
    }

    override fun onStart() {
        super.onStart()
        // WebView timers are process-wide, so resuming them here also affects other WebViews.
        binding.webView.resumeTimers()
        binding.webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.webView.pauseTimers()
        binding.webView.onPause()
    }

    override fun setupViews() {
        // The retry button reloads whatever page the WebView last attempted.
        binding.networkErrorLayout.setOnNetworkErrorLayoutListener { binding.webView.reload() }

        webView = binding.webView
        webView.webViewClient = IpoWebViewClient()
        WebViewHelper.configure(webView, true, false)
        // Page scripts reach WebAppBridge under the name "StockPlus".
        webView.addJavascriptInterface(WebAppBridge(webView, this), "StockPlus")
        binding.webView.loadUrl(
            EncodedStrings.stringAt6()
        )
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            currentScrollY = scrollY
            // Scroll events are batched: only one pending check runs at a time.
            val job = scrollJob
            if (job == null || !job.isActive) {
                // For example, if previousScrollY is 100 and scrolling reaches 180 within the 50
                // ms wait, the job emits true; later callbacks in that window only update
                // currentScrollY.
                scrollJob = lifecycleScope.launch {
                    delay(50L)
                    if (currentScrollY > previousScrollY) {
                        marketTrendViewModel.emitSlideAnimation(true)
                    } else if (currentScrollY < oldScrollY) {
                        marketTrendViewModel.emitSlideAnimation(false)
                    }
                    previousScrollY = currentScrollY
                }
            }
        }
    }

    private inner class IpoWebViewClient : CustomWebViewClient(this@IpoFragment) {
        /**
         * Reset on every page start so a failed load followed by a good one hides the error
         * layout.
         */
        private var hasError = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressIndicator.visibility = View.VISIBLE
            hasError = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressIndicator.visibility = View.GONE
            binding.networkErrorLayout.visibility = if (hasError) View.VISIBLE else View.GONE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
            super.onReceivedError(view, request, e)
            // Failures of sub-resources such as images are ignored; only a failed main document
            // shows the error layout.
            if (request.isForMainFrame()) {
                binding.progressIndicator.visibility = View.GONE
                binding.networkErrorLayout.visibility = View.VISIBLE
                hasError = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): IpoFragment = IpoFragment().apply {
            // Attaches an empty Bundle so the arguments are non-null.
            arguments = Bundle()
        }
    }
}
