package com.torlavia.stockplus.ui.news

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import common.AssetFinder
import common.BaseBindingActivity
import common.Injected
import common.PerfManager
import databinding.ActivityStockNewsWebBinding
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.NewsService
import o.WebViewHelper
import java.io.Serializable

/**
 * News / disclosure detail screen: shows the article page in a web view. The article is named by
 * its id and section ("news" or "disclosure"); when a page url is given it is loaded directly,
 * otherwise the url is looked up from the news detail API. The related asset codes, title and
 * tab id are kept as extras for the screen's share and tracking steps.
 */
class StockNewsWebviewActivity : o.InjectedWebActivity<ActivityStockNewsWebBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var perfManager: PerfManager

    @Injected
    lateinit var assetFinder: AssetFinder

    @Injected
    lateinit var newsService: NewsService

    override val layoutResId: Int = R.layout.activity_stock_news_web

    lateinit var webView: WebView
        private set

    val newsId: Long get() = intent.getLongExtra(EXTRA_NEWS_ID, -1L)

    val section: String get() = intent.getStringExtra(EXTRA_SECTION) ?: SECTION_NEWS

    /** The page currently shown (the given url, or the one looked up from the news id). */
    var pageUrl: String? = null
        private set

    override fun onBindingReady(binding: ActivityStockNewsWebBinding, savedInstanceState: Bundle?) {
        // The layout is a bare vertical container; the web view fills it.
        webView = WebView(this)
        (binding.root as ViewGroup).addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        WebViewHelper.bindToActivity(webView, this)
        // Disclosure pages are documents that need zooming; news pages are laid out for mobile.
        WebViewHelper.applySettings(webView, section != SECTION_NEWS, false)
        webView.webViewClient = NewsWebViewClient()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleClick(this@StockNewsWebviewActivity)
            }
        })
    }

    override fun loadData() {
        val url = intent.getStringExtra(EXTRA_URL)
        when {
            !url.isNullOrEmpty() -> loadPage(url)
            newsId != -1L && ::newsService.isInitialized -> lifecycleScope.launch {
                val found = runCatching { newsService.getNewsDetail(newsId).data.news.getNewsUrl() }
                    .getOrNull()
                if (found.isNullOrEmpty()) {
                    finish()
                } else {
                    loadPage(found)
                }
            }
            // Nothing to show: neither a page nor a way to look the article up.
            else -> finish()
        }
    }

    private fun loadPage(url: String) {
        pageUrl = url
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }

    private inner class NewsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            // Web pages stay in the view; app links and other schemes go to the system.
            if (uri.scheme == "http" || uri.scheme == "https") return false
            return try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                true
            } catch (e: ActivityNotFoundException) {
                true
            }
        }
    }

    companion object {
        const val EXTRA_NEWS_ID = "news_id"
        const val EXTRA_SECTION = "section"
        const val EXTRA_RELATED_CODES = "related_codes"
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TAB_ID = "tab_id"

        const val SECTION_NEWS = "news"
        const val SECTION_DISCLOSURE = "disclosure"
        private val SECTIONS = setOf(SECTION_NEWS, SECTION_DISCLOSURE)

        /**
         * Intent for the article [newsId] (-1 when only [url] is known) of [section]. [relatedCodes]
         * are the related asset codes (or items), [title] the article title and [tabId] the tab the
         * screen was opened from.
         */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            context: Context,
            newsId: Long,
            section: String? = SECTION_NEWS,
            relatedCodes: ArrayList<*>? = null,
            url: String? = null,
            title: String? = null,
            tabId: Int? = null,
        ): Intent = Intent(context, StockNewsWebviewActivity::class.java).apply {
            // Some screens hand the page address or the title in the section's place; the page is
            // the first web address among the strings, and an unknown section reads as news.
            val pageUrl = listOf(url, section, title).firstOrNull { isWebUrl(it) }
            putExtra(EXTRA_NEWS_ID, newsId)
            putExtra(EXTRA_SECTION, section?.takeIf { it in SECTIONS } ?: SECTION_NEWS)
            if (relatedCodes != null) putExtra(EXTRA_RELATED_CODES, relatedCodes as Serializable)
            if (pageUrl != null) putExtra(EXTRA_URL, pageUrl)
            if (title != null && !isWebUrl(title)) putExtra(EXTRA_TITLE, title)
            if (tabId != null) putExtra(EXTRA_TAB_ID, tabId)
        }

        private fun isWebUrl(value: String?): Boolean =
            value != null && (value.startsWith("https://", ignoreCase = true) || value.startsWith("http://", ignoreCase = true))

        /** Same as [buildIntent]. */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            newsId: Long,
            section: String? = SECTION_NEWS,
            relatedCodes: ArrayList<*>? = null,
            url: String? = null,
            title: String? = null,
            tabId: Int? = null,
        ): Intent = buildIntent(context, newsId, section, relatedCodes, url, title, tabId)

        /** Back/close: goes back in the page history first, then closes the screen. */
        @JvmStatic
        fun handleClick(activity: StockNewsWebviewActivity) {
            if (activity::webView.isInitialized && activity.webView.canGoBack()) {
                activity.webView.goBack()
            } else {
                activity.finish()
            }
        }

        /** Hands [url] to other apps through the share sheet. */
        @JvmStatic
        fun openUrl(activity: StockNewsWebviewActivity, url: String) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url)
            try {
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
