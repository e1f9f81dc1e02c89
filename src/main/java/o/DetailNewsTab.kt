/*
 * Holds a short code paired with a news filter type.
 */
package o

import com.torlavia.stockplus.network.type.NewsFilterType

/**
 * Two tabs are equal only when both fields match.
 */
data class DetailNewsTab(
    val shortCode: String,
    val type: NewsFilterType,
)
