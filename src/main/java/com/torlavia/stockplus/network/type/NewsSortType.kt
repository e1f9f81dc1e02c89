/*
 * Each sort order carries a display label and an event label; the two differ only for
 * RECOMMENDATION.
 */
package com.torlavia.stockplus.network.type

enum class NewsSortType(
    val displayName: String,
    val eventLabel: String,
) {
    RECOMMENDATION(
        displayName = "AI 추천순",
        eventLabel = "추천순",
    ),
    LATEST(
        displayName = "최신순",
        eventLabel = "최신순",
    ),
}
