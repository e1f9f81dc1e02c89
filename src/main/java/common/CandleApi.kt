package common

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import javax.inject.Inject
import o.QuotationApi

/**
 * The candle reads of the detail tick pages, over the quotation service.
 */
class CandleApi @Inject constructor(private val quotationApi: QuotationApi) {

    /**
     * The future's latest [count] ticks up to [lastTime] (the newest ones when null, the page
     * before when it is the last tick time of the page shown); null when the fetch fails.
     */
    suspend fun fetchFutureCandles(code: String, count: Int, lastTime: String?): FutureCandlesResponse? =
        runCatching { quotationApi.getFutureTicks(code, count, "", lastTime.orEmpty()) }.getOrNull()
}
