/*
 * Wraps the future candle API behind FutureCandleSource: both methods switch to the injected
 * dispatcher, make one request and turn any thrown failure into a null result rather than an
 * exception.
 */
package o

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectedConstructor

class CandleRepositoryForFutures @InjectedConstructor constructor(private val api: FutureCandleApi, private val dispatcher: CoroutineDispatcher) : FutureCandleSource {
    // The count argument is not forwarded; both requests always ask for 200 candles.
    override suspend fun getFutureCandles(code: String, count: Int, extra: String): FutureCandlesResponse? {
        return withContext(dispatcher) {
            runCatching {
                // The third argument is always null; only code and extra come from the caller.
                api.fetchFutureCandles(code, 200, null, extra)
            }.getOrNull()
        }
    }

    override suspend fun getFutureCandlesOptionalCount(code: String, count: Int, extra: String): FutureCandlesResponse? {
        return withContext(dispatcher) {
            runCatching {
                api.fetchFutureCandlesOptionalCount(code, 200, null, extra)
            }.getOrNull()
        }
    }
}
