/*
 * Wraps a list of SearchNewsItem results with an optional lastKey string.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonField

data class SearchNewsResponse(
    @field:JsonField(name = "lastKey") val lastKey: String?,
    @field:JsonField(name = "news") val news: List<SearchNewsItem>
)
