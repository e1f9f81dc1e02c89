package common

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import javax.inject.Inject
import o.QuotationApi

/**
 * The future candle and tick reads of the detail pages, over the quotation service; a failed
 * fetch gives null.
 */
class FutureCandleRepository @Inject constructor(private val quotationApi: QuotationApi) {

    /** The future's latest [count] daily candles up to [to] (the newest when null). */
    suspend fun fetchCandles(code: String, count: Int, to: String?): FutureCandlesResponse? =
        runCatching { quotationApi.getFutureCandlesDays(code, count, "", to.orEmpty()) }.getOrNull()

    /** The future's latest [count] ticks up to [to] (the newest when null). */
    suspend fun fetchTicks(code: String, count: Int, to: String?): FutureCandlesResponse? =
        runCatching { quotationApi.getFutureTicks(code, count, "", to.orEmpty()) }.getOrNull()
}
