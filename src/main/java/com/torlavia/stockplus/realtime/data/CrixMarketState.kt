/*
 * Lifecycle states of a market: active, pre-delisting, delisted, preview.
 */
package com.torlavia.stockplus.realtime.data

enum class CrixMarketState {
    ACTIVE,
    PREDELISTING,
    DELISTED,
    PREVIEW
}
