/*
 * Carries the query string and one nullable result section per category, so a section absent from
 * the JSON maps to null.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonKey

/**
 * Only query is non-null, so callers must null-check every section before use.
 */
data class TotalSearchResponse(
    @JsonKey(name = "query") val query: String,
    @JsonKey(name = "stocks") val stocks: StocksResponse?,
    @JsonKey(name = "aiKeywords") val aiKeywords: AiResponse?,
    @JsonKey(name = "news") val news: SearchNewsResponse?,
    @JsonKey(name = "disclosures") val disclosures: DisclosuresResponse?,
    @JsonKey(name = "posts") val posts: SearchPostsResponse?,
    @JsonKey(name = "themes") val themes: ThemesResponse?,
    @JsonKey(name = "learns") val learns: SearchLearnsResponse?
)
