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

    /** The figures of one row of the table, one per investor group, under the table's names. */
    interface InvestorValues {
        val individual: Double
        val foreigner: Double
        val institution: Double
        val financialInvestment: Double
        val insurance: Double
        val investmentTrust: Double
        val privateEquity: Double
        val bank: Double
        val otherFinance: Double
        val pensionFund: Double
        val otherCorporation: Double
        val otherForeigner: Double
    }

    /** One figure per investor group. */
    data class Amounts(
        override val individual: Double,
        override val institution: Double,
        val foreign: Double,
        val financialInvestor: Double,
        val insuranceCompanies: Double,
        val mutualFund: Double,
        override val bank: Double,
        val etcFinancialInstitution: Double,
        override val pensionFund: Double,
        val privateEquityFund: Double,
        val etcCorporation: Double,
        val etcForeign: Double,
    ) : InvestorValues {
        // The groups under the names the table's rows give them.
        override val foreigner: Double get() = foreign
        override val financialInvestment: Double get() = financialInvestor
        override val insurance: Double get() = insuranceCompanies
        override val investmentTrust: Double get() = mutualFund
        override val privateEquity: Double get() = privateEquityFund
        override val otherFinance: Double get() = etcFinancialInstitution
        override val otherCorporation: Double get() = etcCorporation
        override val otherForeigner: Double get() = etcForeign
    }
}
