/*
 * Builds topic list items from a topic response, fetching stock infos for each named topic and
 * turning them into sorted stock rows.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.model.data.detail.TopicResponse
import o.hasBadge

/**
 * Topics without a name are skipped; the first topic of the response starts selected.
 */
private suspend fun DetailSummaryViewModel.mergeTopics(
    response: TopicResponse
): List<DetailSummaryListItem.TopicItem> = response.topics
    .mapIndexedNotNull { index, topic ->
        val topicName = topic.name ?: return@mapIndexedNotNull null
        // Makes one repository call per topic. If a code repeats, associateBy keeps the last info.
        val stockInfos = stockInfoRepository.fetchStockInfos(
            topic.topicStocks.map { it.shortenCode }
        ).associateBy { it.shortenCode }
        // Stocks with no fetched info are dropped. The stable sort puts badged stocks first, and
        // each group keeps its order.
        val stocks = topic.topicStocks.mapNotNull { topicStock ->
            stockInfos[topicStock.shortenCode]?.let { stockInfo ->
                DetailSummaryListItem.StockItem(
                    0,
                    topicStock.shareName,
                    stockInfo.priceText,
                    stockInfo.shortenCode,
                    hasBadge = stockInfo.hasBadge()
                )
            }
        }.sortedWith(compareByDescending { it.hasBadge })
        // stockCount still counts dropped stocks. Selection uses the raw response index, so a
        // nameless first topic leaves nothing selected.
        DetailSummaryListItem.TopicItem(
            isSelected = index == 0,
            topicId = topic.id,
            topicImageUrl = topic.imageUrl,
            topicName = topicName,
            stockCount = topic.topicStocks.size,
            topicRate = topic.rate?.toDouble() ?: 0.0,
            topicStocks = stocks
        )
    }
