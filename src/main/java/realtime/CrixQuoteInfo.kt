package realtime

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The texts a crix row reads out as its summary: the market quote and, for a held coin, the
 * holding figures. Either part may be missing.
 */
data class CrixQuoteInfo(
    val quoteSummary: QuoteSummary?,
    val quoteDetail: QuoteDetail?,
) {
    data class QuoteSummary(
        val currentPrice: String,
        val change: Change,
        val prevDayDiff: String,
        val prevDayRate: String,
        val volume24h: String,
    )

    data class QuoteDetail(
        val profitAmount: String,
        val profitRate: String,
        val holdingQuantity: String,
        val averagePrice: String,
        val evaluationAmount: String,
    )
}
