/*
 * Pairs each news filter with a display label and an integer param value.
 */
package com.torlavia.stockplus.network.type

enum class NewsFilterType(
    val displayName: String,
    val param: Int,
) {
    NEWS(
        displayName = "뉴스",
        param = 1,
    ),
    DISCLOSURE(
        displayName = "공시",
        param = 2,
    ),
}
