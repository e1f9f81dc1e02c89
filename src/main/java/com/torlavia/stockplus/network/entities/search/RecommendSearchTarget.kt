/*
 * Enumerates the asset kinds that a recommended search can target.
 */
package com.torlavia.stockplus.network.entities.search

enum class RecommendSearchTarget {
    KOR_STOCK,
    USA_STOCK,
    OTHER_STOCK,
    UTC_STOCK,
    CRIX,
    FUTURE
}
