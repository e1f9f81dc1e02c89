package realtime

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.StockPlusWebViewModel
import com.torlavia.stockplus.feature.web.WebOptions
import o.WebHost

/**
 * The web page's screen content: the WebView inside a pull-to-refresh, the network error view with
 * its retry button, and the floating write-post and scroll-to-top buttons. The page's state
 * (StockPlusWebViewModel) switches these on and off; clicks go to the [Listener].
 */
class StockPlusWebLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onRetryClick()

        fun onRefresh()

        fun onPostWriteClick()

        fun onScrollTopClick()
    }

    val webView: WebView = WebView(context)

    private val swipeRefreshLayout = SwipeRefreshLayout(context)
    private val networkErrorLayout: LinearLayout
    private val postWriteButton: ImageButton
    private val scrollTopButton: ImageButton

    private var listener: Listener? = null
    private var isSwipeRefreshEnabled = false
    private var appBarOffset = 0

    init {
        swipeRefreshLayout.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        swipeRefreshLayout.setOnRefreshListener { listener?.onRefresh() }
        swipeRefreshLayout.isEnabled = false
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        networkErrorLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            isClickable = true
            visibility = View.GONE
            addView(TextView(context).apply {
                setText(R.string.network_error_message)
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                setText(R.string.network_error_retry)
                setOnClickListener { listener?.onRetryClick() }
            })
        }
        addView(networkErrorLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val margin = (16 * resources.displayMetrics.density).toInt()
        val floatingButtons = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
        }
        scrollTopButton = ImageButton(context).apply {
            setImageResource(R.drawable.ic24_l_app_top)
            visibility = View.GONE
            setOnClickListener { listener?.onScrollTopClick() }
        }
        postWriteButton = ImageButton(context).apply {
            setImageResource(R.drawable.ic16_m_edit)
            visibility = View.GONE
            setOnClickListener { listener?.onPostWriteClick() }
        }
        floatingButtons.addView(scrollTopButton)
        floatingButtons.addView(postWriteButton)
        addView(
            floatingButtons,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
                setMargins(margin, margin, margin, margin)
            },
        )
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    fun setEnableSwipeRefresh(enabled: Boolean) {
        isSwipeRefreshEnabled = enabled
        updateSwipeRefreshEnabled()
    }

    /**
     * The host's app bar offset (0 = fully expanded). Pull-to-refresh starts only with the app bar
     * fully expanded, so a pull while it is collapsing scrolls the app bar instead.
     */
    fun setAppBarOffset(offset: Int) {
        appBarOffset = offset
        updateSwipeRefreshEnabled()
    }

    fun setNetworkErrorLayoutVisible(visible: Boolean) {
        networkErrorLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisiblePostWriteButton(visible: Boolean) {
        postWriteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisibleScrollTopButton(visible: Boolean) {
        scrollTopButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEnableOverScroll(enabled: Boolean) {
        webView.overScrollMode = if (enabled) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
    }

    private fun updateSwipeRefreshEnabled() {
        swipeRefreshLayout.isEnabled = isSwipeRefreshEnabled && appBarOffset == 0
    }
}

/**
 * Builds the page's layout: the web view gets the clients, the page's script bridge (the view
 * model's @JavascriptInterface methods under the global name "StockPlus") and the options'
 * pull-to-refresh; the bridge is removed when the host's view is destroyed.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun createWebLayout(
    context: Context,
    viewModel: StockPlusWebViewModel,
    client: WebViewClient,
    chromeClient: WebChromeClient,
    host: WebHost,
    options: WebOptions,
): StockPlusWebLayout {
    val layout = StockPlusWebLayout(context)
    layout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    val webView = layout.webView
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.addJavascriptInterface(viewModel, "StockPlus")
    webView.webViewClient = client
    webView.webChromeClient = chromeClient
    webView.isVerticalScrollBarEnabled = false
    layout.setEnableSwipeRefresh(options.refreshable)
    host.lifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
            webView.removeJavascriptInterface("StockPlus")
        }
    })
    return layout
}

/** Scrolls [webView] to its top over 300 ms; the returned animator can cancel it. */
fun smoothScrollToTop(webView: WebView): Animator =
    ObjectAnimator.ofInt(webView, "scrollY", webView.scrollY, 0).apply {
        duration = 300L
        start()
    }
