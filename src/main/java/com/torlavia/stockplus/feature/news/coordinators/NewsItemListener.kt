/*
 * Handles clicks and read events from the coordinator's news rows. Every click handler first reads
 * the current tab from the coordinator's tabProvider and returns when there is none. Each then
 * logs an analytics event whose screen labels come from tabEventLabels. An item click also records
 * the click in the repository unless the HOT tab is showing. A cluster click opens the cluster
 * screen. A read event stores the item through the DAO in the view's lifecycle scope and rebinds
 * its row.
 */
package com.torlavia.stockplus.feature.news.coordinators

import android.content.Context
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.feature.news.NewsGroupTab
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import kotlinx.coroutines.launch
import o.CommonNewsAdapter as NewsAdapter
import o.ClusteringNewsActivity as NewsClusterActivity
import o.NewsItem
import o.CommonNewsViewHolder as NewsItemViewHolder
import app.StockMaster as NewsStock
import o.ReadNewsData
import o.NewsId as ReadNewsDataId
import common.StockEventLabels

class NewsItemListener(
    private val coordinator: NewsGroupCoordinator,
    private val context: Context
) : NewsItemViewHolder.Listener {

    /**
     * Disclosures get an extra type label and the code of their first related item. Other items
     * send null for both. A missing cluster size is sent as "0".
     */
    override fun onItemClick(data: NewsItem) {
        val tab = coordinator.tabProvider?.currentTab() ?: return
        // News type 2 marks a disclosure.
        val (eventLabel1, eventDetail1) = if (data.newsType == 2) {
            "공시_클릭" to DisclosureCategory.typeLabel(data.news.disclosureType ?: "")
        } else {
            "뉴스_클릭" to data.title
        }
        val (eventName, screenTitle) = NewsGroupCoordinator.tabEventLabels(tab)
        coordinator.amplitudeTracker.logEvent(
            eventLabel1,
            eventName,
            screenTitle,
            mapOf(
                "eventLabel1" to eventDetail1,
                "eventDetail1" to data.newsId.toString(),
                "eventLabel2" to if (data.newsType == 2) data.newsType.toString() else null,
                "eventDetail2" to if (data.newsType == 2) data.relatedItems.map { it.code }.firstOrNull() else null,
                "clusterSize" to (data.clusterSize?.toInt() ?: 0).toString()
            )
        )
        // Clicks made on the HOT tab are logged but not recorded in the repository.
        if (tab != NewsGroupTab.HOT) {
            coordinator.newsRepository.recordClick(data.newsId, data.newsType)
        }
    }

    override fun onClusterClick(data: NewsItem) {
        val tab = coordinator.tabProvider?.currentTab() ?: return
        val (screenName, screenTitle) = NewsGroupCoordinator.tabEventLabels(tab)
        coordinator.amplitudeTracker.logEvent(
            "클러스터링_버튼_클릭",
            screenName,
            screenTitle,
            mapOf(
                "eventDetail1" to data.newsId.toString(),
                "eventLabel1" to data.title,
                "clusterSize" to (data.clusterSize?.toInt() ?: 0).toString()
            )
        )
        // Tabs other than HOT and FLASH open the cluster screen with a null filter.
        val filterType = when (tab) {
            NewsGroupTab.HOT -> NewsFilterUIType.HOT
            NewsGroupTab.FLASH -> NewsFilterUIType.FLASH
            else -> null
        }
        context.startActivity(
            NewsClusterActivity.createIntent(
                context,
                filterType,
                data.newsId,
                data.title
            )
        )
    }

    override fun onItemRead(data: NewsItem, position: Int) {
        // The coordinator installs a NewsAdapter in its init block, so this cast matches that
        // setup.
        val adapter = coordinator.binding.recyclerView.adapter as NewsAdapter
        val reviewToken = data.news

        // The insert runs asynchronously, and it is skipped when no lifecycle owner is found. The
        // row update below runs in either case.
        coordinator.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            coordinator.readNewsDAO.insert(
                ReadNewsData(
                    ReadNewsDataId(reviewToken.id, reviewToken.type),
                    reviewToken.newsUrl,
                    reviewToken.getTitle()
                )
            )
        }

        // The item passed in is written back at its position, and that row is rebound.
        adapter.items[position] = data
        adapter.notifyItemChanged(position)
    }

    override fun onStockClick(data: NewsStock) {
        val tab = coordinator.tabProvider?.currentTab() ?: return
        val (eventLabel1, eventDetail1) = NewsGroupCoordinator.tabEventLabels(tab)
        val tracker = coordinator.amplitudeTracker
        // The stock's labels and its code are sent with the tab's screen labels.
        val eventProperties = StockEventLabels.labelOf(data)
        tracker.logEventWithLabels(
            "종목_클릭",
            eventLabel1,
            eventDetail1,
            eventProperties,
            data.code()
        )
    }
}
