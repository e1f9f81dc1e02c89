package realtime

import javax.inject.Inject
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import o.StockPlusApi

/**
 * Whether the user receives USA quotes in real time (applied for the service and holding an
 * item), as the chart asks before registering a price alarm on a USA stock.
 */
class RealtimeConnectionChecker @Inject constructor(private val stockPlusApi: StockPlusApi) {

    /** False when the status cannot be read. */
    suspend fun isUsaRealtimeEnabled(): Boolean =
        runCatching { stockPlusApi.getUsaRealtimeStatus()?.data }.getOrNull()
            ?.let { it.applied && it.hasItem } ?: false

    /** Whether the user receives [country]'s quotes in real time: the USA by its status, every other market always. */
    suspend fun isRealtimeAgreed(country: ExchangeCountry): Boolean =
        country != ExchangeCountry.USA || isUsaRealtimeEnabled()
}
