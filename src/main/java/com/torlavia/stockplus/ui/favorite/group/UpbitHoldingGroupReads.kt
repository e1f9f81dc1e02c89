package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import common.AssetPriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

// The Upbit holding page reads coin masters and formats amounts under these names.

/** The coin market's trade state ("DELISTED" once delisted). */
internal val CrixMaster.marketState: String get() = tradeStatus

internal val CrixMaster.quoteCurrency: String get() = quoteCurrencyCode

internal fun AssetPriceFormatter.formatDouble(value: BigDecimal, digits: Int, mode: RoundingMode): String =
    formatDouble(value.toDouble(), digits, mode)
