/*
 * Shows a tabbed list of news items with a "more" row beneath it. Tabs follow the order of
 * NewsGroupTab.entries. Selecting a tab bolds its title, hands the tab to tabProvider, refreshes
 * the "more" label and logs an analytics event. Callers replace the whole list through
 * setNewsItems. While the view is attached it is registered on EventBus, so read-news events can
 * flip the read flag of a matching row. The "more" click either opens the market news screen or
 * resolves a deep link for the HOT and FLASH tabs.
 */
package com.torlavia.stockplus.feature.news.coordinators

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.feature.news.NewsGroupTab
import com.torlavia.stockplus.view.activity.news.MarketNewsActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.ContextProvider as AppContextHolder
import common.AssetFinder
import common.SchemeToIntent as DeepLinkResolver
import org.greenrobot.eventbus.Subscribe
import common.InjectableView
import common.Injected
import o.CommonNewsAdapter as NewsAdapter
import o.FrameNewsGroupBinding as NewsGroupBinding
import android.view.View
import android.widget.TextView
import o.NewsItem
import common.NewsRepository
import o.ReadNewsDao as ReadNewsDAO
import o.NewsId as ReadNewsDataId
import org.greenrobot.eventbus.EventBus

class NewsGroupCoordinator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : InjectableView(context, attributeSet, defStyle) {

    /**
     * The coordinator keeps no tab of its own. currentTab is read by updateMoreText, openMoreNews
     * and the item listener, and setTab is called when the user selects a tab.
     */
    interface TabProvider {
        fun currentTab(): NewsGroupTab?
        fun setTab(tab: NewsGroupTab)
    }

    @Injected
    lateinit var newsRepository: NewsRepository

    @Injected
    lateinit var readNewsDAO: ReadNewsDAO

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var assetFinder: AssetFinder

    /**
     * While this is null, every tab-dependent action returns early and does nothing.
     */
    var tabProvider: TabProvider? = null

    /**
     * Inflated with this view as the parent, so the layout is attached here.
     */
    internal val binding = NewsGroupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created on first use in init. Its listener gets this coordinator so it can reach the
     * injected tracker, repository and DAO.
     */
    private val newsAdapter by lazy {
        NewsAdapter(NewsItemListener(this, context))
    }

    init {
        binding.recyclerView.apply {
            // With no item animator, replacing the list or marking a row read updates the rows
            // without animation.
            itemAnimator = null
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(context)
            // The list does not take part in nested scrolling with an enclosing scrolling parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        binding.tabLayout.apply {
            // Tab positions match NewsGroupTab.entries indexes, which selectTab relies on to map a
            // position back to a tab.
            tabTitles.forEachIndexed { index, title ->
                // The first tab starts out bold.
                val tabTitle = if (index == 0) HtmlCompat.fromHtml("<b>$title</b>", HtmlCompat.FROM_HTML_MODE_LEGACY) else title
                addTab(newTab().setText(tabTitle))
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Bold the selected tab's title.
                    tab.text?.let { tab.text = HtmlCompat.fromHtml("<b>$it</b>", HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    selectTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // toString drops the bold span, so the unselected tab shows plain text again.
                    tab.text?.let { tab.text = it.toString() }
                }

                // Reselecting the current tab does nothing, so no repeat analytics event is sent.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        binding.moreButton.setOnClickListener(app.NewsGroupClickListener(this, context))
    }

    fun setNewsItems(items: List<NewsItem>) {
        // The old count is captured before clearing because the removal notice needs it. For
        // example, 5 old and 3 new items give a removal of 0..5 and then an insertion of 0..3.
        val oldSize = newsAdapter.items.size
        newsAdapter.items.clear()
        newsAdapter.items.addAll(items)
        newsAdapter.notifyItemRangeRemoved(0, oldSize)
        newsAdapter.notifyItemRangeInserted(0, newsAdapter.items.size)
    }

    /**
     * Updates the "more" label for the tab reported by [tabProvider].
     */
    fun updateMoreText() {
        val tab = tabProvider?.currentTab() ?: return
        // If the context holder returns no context, the label becomes an empty string.
        binding.moreText.text = AppContextHolder.getContext()?.getString(
            com.torlavia.stockplus.R.string.news_group_more,
            tab.title
        ) ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on attach and is undone on detach, so events are only delivered
        // while the view is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    @Suppress("unused")
    fun onReadNewsIdEvent(readNewsDataId: ReadNewsDataId) {
        // The read flag lives on the list element itself, so the adapter
        // has to be told that the item changed.
        val items = newsAdapter.items
        // A row matches only when both id and type are equal. Only the first match is updated.
        val idx = items.indexOfFirst { item ->
            item.newsId == readNewsDataId.newsId &&
                item.newsType == readNewsDataId.newsType
        }
        if (idx >= 0) {
            items[idx].apply {
                // News of type 61 is never marked as read.
                if (news.type != 61) {
                    isRead = true
                }
            }
            // The row is rebound even when its read flag was left unchanged.
            newsAdapter.notifyItemChanged(idx)
        }
    }

    private fun selectTab(position: Int) {
        // An out-of-range position becomes null through runCatching, and the method then returns
        // without doing anything.
        val tab = runCatching { NewsGroupTab.entries[position] }.getOrNull() ?: return
        tabProvider?.setTab(tab)
        // This runs after setTab so the label reads the newly selected tab.
        updateMoreText()
        amplitudeTracker.logEventWithLabels(
            "그룹/탭_클릭",
            "뉴스/정보",
            "이시각 주요 뉴스",
            "${tab.title}탭"
        )
    }

    private fun openMoreNews(context: Context) {
        val tab = tabProvider?.currentTab() ?: return
        amplitudeTracker.logEvent(
            "뉴스/리포트 더보기 클릭",
            "뉴스/정보",
            tab.title
        )

        // The market conditions tab skips the deep link and opens its screen directly, after the
        // event above has been logged.
        if (tab == NewsGroupTab.MARKET_CONDITIONS) {
            context.startActivity(Intent(context, MarketNewsActivity::class.java))
            return
        }

        // Any tab other than HOT or FLASH ends here without navigating anywhere.
        val filterValue = when (tab) {
            NewsGroupTab.HOT -> "HOT"
            NewsGroupTab.FLASH -> "FLASH"
            else -> return
        }

        val uri = Uri.Builder()
            .scheme("stockplus")
            .authority("newsAndDigging")
            .appendPath("NEWS".lowercase())
            .appendQueryParameter("filter", filterValue.lowercase())
            .build()

        // The work runs on the application scope, so it continues after this view detaches while
        // resolveSuspend is suspended.
        KSApp.getInstance().applicationScope().launch {
            val intent = DeepLinkResolver.resolveSuspend(context, uri)

            // When the link does not resolve to an intent, a plain ACTION_VIEW is tried instead.
            // Failures to start either one are swallowed.
            if (intent != null) {
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Ignored
                }
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    // Ignored
                }
            }
        }
    }

    companion object {
        /** The more button's click (it opens more news), as [app.NewsGroupClickListener] hands it on. */
        @JvmStatic
        fun onGroupClick(coordinator: NewsGroupCoordinator, context: Context) {
            coordinator.openMoreNews(context)
        }

        /**
         * Titles are listed in entry order, which gives the tab order used in init.
         */
        val tabTitles: List<String> = NewsGroupTab.entries.map { it.title }

        /**
         * Returns the fixed screen label paired with the fixed prefix, an underscore, the tab
         * title and the fixed suffix.
         */
        @JvmStatic
        fun tabEventLabels(tab: NewsGroupTab): Pair<String, String> {
            val prefix = "이시각 주요 뉴스"
            return "뉴스/정보" to "${prefix}_${tab.title}탭"
        }
    }
}

/** The group's "more" row under the frame binding's names: its clickable frame and its label. */
private val NewsGroupBinding.moreButton: View get() = frameLayout
private val NewsGroupBinding.moreText: TextView get() = textView
