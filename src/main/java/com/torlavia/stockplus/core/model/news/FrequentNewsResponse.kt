/*
 * Maps a JSON response whose data holds a list of News and a nullable next_cursor string.
 */
package com.torlavia.stockplus.core.model.news

import o.JsonName

data class FrequentNewsResponse(
    @JsonName("data")
    val data: Data
) {
    data class Data(
        @JsonName("news")
        val list: List<News>,
        @JsonName("next_cursor")
        val nextCursor: String?
    )
}
