/*
 * Maps a popular-keywords JSON response into a keyword list plus its numeric base period.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonName

data class PopularKeywordsResponse(
    @JsonName(name = "popularKeywords") val popularKeywords: List<PopularKeywordItem>,
    @JsonName(name = "basePeriod") val basePeriod: Long
)
