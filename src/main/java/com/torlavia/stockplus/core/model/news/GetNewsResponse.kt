/*
 * Wraps a news list response: data holds the items under the news key.
 */
package com.torlavia.stockplus.core.model.news

import o.FieldName

data class GetNewsResponse(
    @FieldName(name = "data")
    val data: Data
) {
    data class Data(
        @FieldName(name = "news")
        val list: List<News>
    )
}
