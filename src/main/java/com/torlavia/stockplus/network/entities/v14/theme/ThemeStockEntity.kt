/*
 * Holds one stock in a theme list: the four constructor fields are annotated with JSON names, and
 * the body properties start at defaults and can be set after construction, so equals, hashCode and
 * copy compare only market, share name, shortened code and description.
 */
package com.torlavia.stockplus.network.entities.v14.theme

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.network.entities.quotation.CandleItem
import o.JsonName as ApiField
import shared.CompanyInfo as Company
import shared.MiniChartItem

data class ThemeStockEntity(
    @ApiField("market") val market: String,
    @ApiField("share_name") val shareName: String,
    @ApiField("shorten_code") val shortenCode: String,
    @ApiField("desc") val desc: String,
) {
    var listedSharesCount: Long = 0
    var marketCap: Double = 0.0
    var isFavorite: Boolean = false
    var changeRate: String = "0.00%"
    var change: Change? = null
    var tradePrice: Double = 0.0
    var basePrice: Double = 0.0
    var code: String? = null
    val candleItems: MutableList<CandleItem> = mutableListOf()
    var company: Company? = null
    var miniChartItems: List<MiniChartItem>? = null
    var isTradingSuspended: Boolean = false
    /**
     * Starts equal to shareName; reassigning it leaves shareName unchanged.
     */
    var displayStockName: String = shareName
    var isBeyondBaseDate: Boolean = true
}
