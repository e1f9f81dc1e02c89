package common

import com.torlavia.stockplus.core.model.quotation.Change
import javax.inject.Inject
import o.StockQuote

/**
 * The chart-analysis quote of a stock from the latest quotation snapshot ([QuotationRepository]).
 * The snapshot carries no currency, ISIN, lot size or dividend, so those stay empty (lot size 1);
 * a halted stock's trade status is "SUSPENDED", any other "NORMAL". Null when no snapshot comes back.
 */
class ChartRepositoryImpl @Inject constructor(
    private val quotationRepository: QuotationRepository,
) : ChartRepository {

    override suspend fun fetchQuote(code: String): Quote? {
        val item = quotationRepository.getQuotes(listOf(code)).firstOrNull() ?: return null
        val change = Change.entries.firstOrNull { it.changeType == item.change } ?: Change.UNKNOWN
        // changePrice is unsigned; the change tells its direction.
        val signedChange = if (change.isFall) -item.changePrice else item.changePrice
        return StockQuote(
            symbol = item.code,
            currency = "",
            decimalPlaces = 0,
            displayName = item.name,
            change = change,
            tradeStatus = if (item.isTradingSuspended) "SUSPENDED" else "NORMAL",
            lotSize = 1,
            marketCode = null,
            isin = "",
            price = item.tradePrice,
            high = item.highPrice,
            low = item.lowPrice,
            open = item.openingPrice,
            previousClose = item.tradePrice - signedChange,
            dividendYield = null,
            updatedAt = item.timestamp.toString(),
        )
    }
}
