package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** [value] with thousands separators and [digits] decimals, rounded half up. */
fun formatValue(value: Number, digits: Int): String = formatDecimal(value, digits)

/** A price of [market] as its stock prices are shown (StockPriceFormatter). */
fun formatValue(value: Double, market: ExchangeCountry): String = StockPriceFormatter(market).format(value)
