package shared

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/**
 * One market's row of the investor overall table: the accumulated sell (ask), buy (bid) and net
 * buy figures per investor group, as amounts and as quantities. [showPrice] says which of the two
 * the row shows (amounts when true).
 */
data class InvestorOverallItem(
    val market: TradingTrendsInvestorMarket,
    val showPrice: Boolean,
    val accAskPrice: Amounts,
    val accAskVolume: Amounts,
    val accBidPrice: Amounts,
    val accBidVolume: Amounts,
    val accNetBidPrice: Amounts,
    val accNetBidVolume: Amounts,
) {
    /** The table names the price/quantity switch isAmount. */
    val isAmount: Boolean get() = showPrice

    val sellAmount: Amounts get() = accAskPrice
    val sellQuantity: Amounts get() = accAskVolume
    val buyAmount: Amounts get() = accBidPrice
    val buyQuantity: Amounts get() = accBidVolume
    val netBuyAmount: Amounts get() = accNetBidPrice
    val netBuyQuantity: Amounts get() = accNetBidVolume

    fun copy(isAmount: Boolean): InvestorOverallItem = copy(showPrice = isAmount)

    /** One figure per investor group. */
    data class Amounts(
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
    ) {
        // The groups under the names the table's rows give them.
        val foreigner: Double get() = foreign
        val financialInvestment: Double get() = financialInvestor
        val insurance: Double get() = insuranceCompanies
        val investmentTrust: Double get() = mutualFund
        val privateEquity: Double get() = privateEquityFund
        val otherFinance: Double get() = etcFinancialInstitution
        val otherCorporation: Double get() = etcCorporation
        val otherForeigner: Double get() = etcForeign
    }
}
