package com.torlavia.stockplus.model.data.markettrend

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.util.MarketAlarm
import common.AssetMaster as SectorMaster

/**
 * 섹터종목 보기 조회용 종목 데이터
 */
data class SectorStockViewItem(
    val master: SectorMaster,
    val shortCode: String,
    val code: String,
    val name: String?,
    val exchangeCountry: ExchangeCountry,
    val tradePrice: Double = 0.0,
    val globalAccTradeVolume: Long = 0,
    val changePrice: Double = 0.0,
    val change: Change = Change.UNKNOWN,
    val changeRate: Double = 0.0,
    val openingPrice: Double = 0.0,
    val highPrice: Double = 0.0,
    val lowPrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0,
    val marketAlarm: MarketAlarm? = null
)
