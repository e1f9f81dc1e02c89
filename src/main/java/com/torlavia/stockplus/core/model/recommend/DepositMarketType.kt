/*
 * Enumerates deposit market kinds, with one entry, DIGGING_STOCK.
 */
package com.torlavia.stockplus.core.model.recommend

@Suppress("EnumEntryName")
enum class DepositMarketType {
    DIGGING_STOCK,
}
