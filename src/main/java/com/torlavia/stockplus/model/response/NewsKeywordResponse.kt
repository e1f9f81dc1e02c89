/*
 * Carries a list of news keyword strings, defaulting to an empty list.
 */
package com.torlavia.stockplus.model.response

import o.JsonName as ServerField

data class NewsKeywordResponse(
    @ServerField(value = "news_keyword")
    @JvmField var newsKeywords: List<String> = emptyList()
)
