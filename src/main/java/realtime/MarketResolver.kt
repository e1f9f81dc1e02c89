package realtime

import app.FutureMaster
import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster

/**
 * The exchange country of a chart's asset: a stock's parsed country, a future's country string
 * read the same way (unmatched gives UNKNOWN), and null for assets without one.
 */
object MarketResolver {

    @JvmStatic
    fun resolveCountry(item: AssetMaster): ExchangeCountry? = when (item) {
        is StockMaster -> item.exchangeCountryType
        is FutureMaster -> try {
            item.exchangeCountry?.let { ExchangeCountry.valueOf(it) } ?: ExchangeCountry.UNKNOWN
        } catch (e: Exception) {
            ExchangeCountry.UNKNOWN
        }
        else -> null
    }
}
