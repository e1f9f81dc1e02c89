package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import javax.inject.Inject
import shared.SecuritiesRepository

/** The current price of a stock and the country of its exchange, as the memo lists show it. */
class RealtimePriceRepository @Inject constructor(
    private val securities: SecuritiesRepository,
    private val assetFinder: AssetFinder,
) {
    /** A stock's price text and its exchange country. */
    data class RealtimePrice(val price: String?, val country: ExchangeCountry?)

    /** The latest price of the stock of [shortCode]; null when the code is missing or the request fails. */
    suspend fun getRealtimePrice(shortCode: String?): RealtimePrice? {
        if (shortCode.isNullOrEmpty()) return null
        val quote = runCatching { securities.getRecentSecurities(listOf(shortCode)).firstOrNull() }.getOrNull()
            ?: return null
        val country = runCatching { assetFinder.findAsset(shortCode)?.exchangeCountry() }.getOrNull()
        return RealtimePrice(BigDecimal.valueOf(quote.tradePrice).stripTrailingZeros().toPlainString(), country)
    }

    /** A stock's code and exchange country in the master data. */
    data class Metric(val code: String, val country: ExchangeCountry?)

    /** The master data's code and exchange country of [shortCode]; null when it has none or the lookup fails. */
    suspend fun getMetric(shortCode: String?): Metric? {
        if (shortCode.isNullOrEmpty()) return null
        val asset = runCatching { assetFinder.findAsset(shortCode) }.getOrNull() ?: return null
        return Metric(asset.code, asset.exchangeCountry())
    }
}
