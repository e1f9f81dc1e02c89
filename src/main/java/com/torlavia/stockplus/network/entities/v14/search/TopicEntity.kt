/*
 * Holds a topic record: id, name, three image URL sizes, view count, rate and a list of
 * TopicStockEntity items, with every field non-null.
 */
package com.torlavia.stockplus.network.entities.v14.search

import com.torlavia.stockplus.network.entities.v14.topicStock.TopicStockEntity
import o.JsonField

/**
 * Each property's JsonField annotation names its snake_case key separately from the Kotlin
 * property name.
 */
data class TopicEntity(
    @JsonField(name = "id") val id: Long,
    @JsonField(name = "name") val name: String,
    @JsonField(name = "medium_image_url") val mediumImageUrl: String,
    @JsonField(name = "small_image_url") val smallImageUrl: String,
    @JsonField(name = "large_image_url") val largeImageUrl: String,
    @JsonField(name = "view_count") val viewCount: Long,
    @JsonField(name = "topic_rate") val topicRate: Double,
    @JsonField(name = "topic_stocks") val topicStocks: List<TopicStockEntity>,
)
