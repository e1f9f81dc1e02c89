package shared

import android.content.Context
import o.ResultCallback

/** The market-data hub of the simple trade module and its exchange-rate request. */
object MarketDataRepository : MarketDataHub() {

    /** Asks for the rate of [request]'s currency; the rate API's address is not in the tree. */
    @JvmStatic
    fun requestExchangeRate(
        context: Context,
        request: StockRequest,
        config: SimpleTradeEnvironment.ApiConfig,
        callback: ResultCallback<ExchangeRateQuote>,
        scope: SubscriptionScope<Any>,
    ) {
        throw UnsupportedOperationException("shared.MarketDataRepository.requestExchangeRate: rate API address not in tree")
    }
}
