/*
 * Holds one overseas market index's detail values as an immutable record, and rebuilds it from a
 * realtime ShortIndexData snapshot while keeping the identifying fields.
 */
package com.torlavia.stockplus.model.data.markettrend

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import o.DateFormatter
import java.util.Date

/**
 * 해외 시장동향 상세 데이터
 */
data class MarketTrendWorldDetailItem(
    val code: String,
    val shortCode: String,
    val exchangeCountry: ExchangeCountry,
    val name: String,
    val date: String? = null,
    val time: String? = null,
    val tradePrice: Double = 0.0,
    val changePrice: Double = 0.0,
    val change: Change = Change.UNKNOWN,
    val changeRate: Double = 0.0,
    val openingPrice: Double = 0.0,
    val highPrice: Double = 0.0,
    val lowPrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0
) {
    /**
     * Returns a new item; code, shortCode, exchangeCountry and name stay as they are, while every
     * price field comes from data.
     */
    fun copyFrom(data: ShortIndexData): MarketTrendWorldDetailItem {
        // java.util.Date reads tradeTimestamp as milliseconds since the epoch; date and time are
        // both formatted from this one Date, so they always describe the same moment.
        val date = Date(data.tradeTimestamp)
        return copy(
            date = DateFormatter.format(date, "MM.dd"),
            time = DateFormatter.format(date, "HH:mm"),
            tradePrice = data.tradePrice,
            changePrice = data.changePrice,
            change = data.change,
            changeRate = data.changeRate,
            openingPrice = data.openingPrice,
            highPrice = data.highPrice,
            lowPrice = data.lowPrice,
            prevClosingPrice = data.prevClosingPrice
        )
    }
}
