package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket

/**
 * The unit caption a trading-trends row shows beside its label: amounts in hundred-million won,
 * volumes in thousand shares, or contracts for the derivative markets.
 */
sealed class MarketCaption {

    /** The caption for amounts when [isAmount] is true, else the caption for volumes. */
    abstract fun describe(isAmount: Boolean): String

    data class Investor(val market: TradingTrendsInvestorMarket) : MarketCaption() {
        override fun describe(isAmount: Boolean): String = when {
            isAmount -> AMOUNT
            market == TradingTrendsInvestorMarket.KOSPI || market == TradingTrendsInvestorMarket.KOSDAQ -> SHARES
            else -> CONTRACTS
        }
    }

    data class Program(val market: TradingTrendsProgramMarket) : MarketCaption() {
        override fun describe(isAmount: Boolean): String = if (isAmount) AMOUNT else SHARES
    }

    /** Deposits are amounts only. */
    data object Deposit : MarketCaption() {
        override fun describe(isAmount: Boolean): String = AMOUNT
    }

    private companion object {
        const val AMOUNT = "(억원)"
        const val SHARES = "(천주)"
        const val CONTRACTS = "(계약)"
    }
}
