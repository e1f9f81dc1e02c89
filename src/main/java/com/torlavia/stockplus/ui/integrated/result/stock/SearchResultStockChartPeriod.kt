/*
 * Lists the chart periods that a search result offers and picks the set that fits an asset's kind.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import app.StockMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.SecurityGroup
import common.AssetMaster

/**
 * type, interval and count go into the chart request. For unlisted periods, count instead sets how
 * many cached values are kept. is1Day sends loading to the intraday chart.
 */
enum class SearchResultStockChartPeriod(
    val displayName: String,
    val type: Int,
    val interval: Int,
    val count: Int,
    val is1Day: Boolean = false
) {
    Day1("1일", 11, 5, 79, true),
    Week1("1주", 11, 60, 35),
    Month1("1개월", 12, 0, 22),
    Year1("1년", 13, 0, 52),
    Year5("5년", 14, 0, 60),

    ForexMonth1("1개월", 12, 0, 26),

    CrixDay1("1일", 11, 15, 97, true),
    CrixWeek1("1주", 11, 60, 168),
    CrixMonth1("1개월", 12, 10, 30),

    UnlistedMonth1("1개월", 12, 0, 22),
    UnlistedMonth3("3개월", 12, 0, 66),
    UnlistedYear1("1년", 12, 0, 264),
    ;

    companion object {
        /**
         * The first matching kind wins, so the narrower checks stay ahead of broader ones;
         * anything unmatched gets the full five-period list.
         */
        fun getPeriods(master: AssetMaster): List<SearchResultStockChartPeriod> =
            if (master.assetType == AssetType.Unlisted) {
                listOf(UnlistedMonth1,UnlistedMonth3, UnlistedYear1)
            } else if (master.assetType == AssetType.Forex) {
                listOf(ForexMonth1, Year1, Year5)
            } else if (master.assetType == AssetType.Crix) {
                listOf(CrixDay1, CrixWeek1, CrixMonth1, Year1, Year5)
            } else if (master is StockMaster && master.securityGroupType == SecurityGroup.ETF) {
                listOf(Day1, Week1, Month1)
            }
            else {
                listOf(Day1, Week1, Month1, Year1, Year5)
            }
    }
}
