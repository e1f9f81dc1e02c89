package com.torlavia.stockplus.ui.detail.quotation.trade

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One row of a crypto market's daily trades: the day ("yyyy-MM-dd"), its close, the change
 * against [referencePrice] (the close of the day before) and the volume traded.
 */
data class CrixDailyTrade(
    val date: String,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val closingPrice: Double,
    val referencePrice: Double,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val volume: Double,
)

/** The currency the market's prices are quoted in (KRW of KRW-BTC). */
val CrixMaster.quoteCurrency: String get() = quoteCurrencyCode

/** The currency traded in the market (BTC of KRW-BTC). */
val CrixMaster.baseCurrency: String get() = baseCurrencyCode
