/*
 * Names the places that choose a conversion currency, each with a key string and a label sent to
 * event tracking; StockFavorite and CrixFavorite share one label.
 */
package com.torlavia.stockplus.util.upbit

enum class ConversionFrom(
    val key: String,
    val fromForEventTracking: String
) {
    StockFavorite(
        key = "KEY_FAVORITE_CONVERSION_CURRENCY",
        fromForEventTracking = "관심종목"
    ),
    CrixFavorite(
        key = "KEY_FAVORITE_CONVERSION_CURRENCY_CRIX",
        fromForEventTracking = "관심종목"
    ),
    Profit(
        key = "KEY_PROFIT_CONVERSION_CURRENCY",
        fromForEventTracking = "종목상세_수익노트"
    )
}
