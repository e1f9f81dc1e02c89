/*
 * Immutable holder for the investor breakdown of one market: six Detail values cover ask, bid and
 * net bid, each as price and volume, and showPrice is a display flag.
 */
package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

data class TradingTrendsInvestorOverallDetailItem(
    val market: TradingTrendsInvestorMarket,
    val showPrice: Boolean,
    val askPrice: Detail,
    val askVolume: Detail,
    val bidPrice: Detail,
    val bidVolume: Detail,
    val netBidPrice: Detail,
    val netBidVolume: Detail,
) {
    /**
     * Splits one measure across twelve investor categories as Doubles. As a data class it gets
     * generated equals and copy.
     */
    data class Detail(
        val individual: Double,
        val institution: Double,
        val foreign: Double,
        val financialInvestor: Double,
        val insuranceCompanies: Double,
        val mutualFund: Double,
        val bank: Double,
        val etcFinancialInstitution: Double,
        val pensionFund: Double,
        val privateEquityFund: Double,
        val etcCorporation: Double,
        val etcForeign: Double,
    )
}
