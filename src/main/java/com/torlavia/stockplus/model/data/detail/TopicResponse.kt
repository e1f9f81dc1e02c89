/*
 * Holds a parsed topics payload, where each topic carries an id, an optional name, image URL and
 * rate, and its stocks, each field bound to the JSON key in its JsonField.
 */
package com.torlavia.stockplus.model.data.detail

import com.torlavia.stockplus.core.model.wics.Stock

import o.JsonField

data class TopicResponse(
    @JsonField("topics")
    val topics: List<Topic>
) {
    data class Topic(
        @JsonField("id")
        val id: Int,
        @JsonField("name")
        val name: String?,
        @JsonField("image_url")
        val imageUrl: String?,
        @JsonField("topic_stocks")
        val topicStocks: List<Stock>,
        @JsonField("rate")
        val rate: Double?,
    )
}
