package com.torlavia.stockplus.feature.favorite

import app.FutureMaster
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.util.MarketAlarm
import common.AssetMaster
import common.StockInfo
import common.TimeZones
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import o.MarketStatus
import realtime.CrixTicker

// The favourite row state reads the realtime quotes and masters under these names.

internal fun ShortRecentStockData.isExpected(): Boolean = isExpected
internal fun ShortRecentStockData.getTradePrice(): Double = tradePrice
internal fun ShortRecentStockData.getChangePrice(): Double = changePrice
internal fun ShortRecentStockData.getChangeRate(): Double = changeRate
internal fun ShortRecentStockData.getOpeningPrice(): Double = openingPrice
internal fun ShortRecentStockData.getHighPrice(): Double = highPrice
internal fun ShortRecentStockData.getLowPrice(): Double = lowPrice
internal fun ShortRecentStockData.getPrevClosingPrice(): Double = prevClosingPrice
internal fun ShortRecentStockData.getGlobalAccTradeVolume(): Double = globalAccTradeVolume.toDouble()
internal fun ShortRecentStockData.getGlobalAccTradePrice(): Double = globalAccTradePrice

/** A snapshot is the full quote sent when the subscription starts, before the realtime ticks. */
internal fun ShortRecentStockData.isSnapshot(): Boolean = streamType == StreamType.SNAPSHOT

internal fun FutureData.getChange(): Change = change
internal fun FutureData.getTradePrice(): Double = tradePrice
internal fun FutureData.getChangePrice(): Double = changePrice
internal fun FutureData.getChangeRate(): Double = changeRate
internal fun FutureData.getAccTradeVolume(): Double = accTradeVolume
internal fun FutureData.getOpeningPrice(): Double = openingPrice
internal fun FutureData.getHighPrice(): Double = highPrice
internal fun FutureData.getLowPrice(): Double = lowPrice
internal fun FutureData.getPrevClosingPrice(): Double = prevClosingPrice

internal fun ShortIndexData.getTradePrice(): Double = tradePrice
internal fun ShortIndexData.getAccTradeVolume(): Double = accTradeVolume.toDouble()

internal fun ShortForexData.getBasePrice(): Double = basePrice

/** The future's decimal places, -1 while unknown. */
internal val FutureMaster.priceUnit: Int get() = decimalPlace ?: -1

internal val FutureMaster.exchange: String? get() = market

internal val CrixMaster.baseCurrency: String get() = baseCurrencyCode

internal val CrixMaster.quoteCurrency: String get() = quoteCurrencyCode

/** A stock's market badge from its master and quote; only domestic stocks carry one. */
internal fun MarketAlarm.Companion.forStock(master: AssetMaster?, data: ShortRecentStockData): MarketAlarm? =
    alarmOf(master as? StockInfo, data)

/** A coin's badge: listed today, else none while its market events are not known. */
internal fun MarketAlarm.Companion.forCrix(master: CrixMaster, ticker: CrixTicker, status: MarketStatus?): MarketAlarm? {
    val today = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now(TimeZones.defaultZone()))
    return if (master.listingDate == today) MarketAlarm.NewListing else null
}

/** The change's direction under the call form the favourite rows use. */
fun Change.isRise(): Boolean = isRise

fun Change.isFall(): Boolean = isFall
