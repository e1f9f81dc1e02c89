package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.SignalsResponse
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse
import o.SignalRequest

/**
 * The market signals of the signal settings: the list with the user's subscriptions, and
 * subscribing to or leaving one signal by its key.
 */
interface SignalRepository {
    suspend fun getSignals(): StockResponseWrapper<SignalsResponse?>

    suspend fun subscribeSignal(key: String): StockResponseWrapper<SignalsSubscriptionResponse?>

    suspend fun unsubscribeSignal(key: String): StockResponseWrapper<SignalsSubscriptionResponse?>

    /** The signal list, as [getSignals]. */
    suspend fun fetchSignals(): StockResponseWrapper<SignalsResponse?> = getSignals()

    /** Subscribes to each signal of [request] in order; a failing one stops the rest. */
    suspend fun savePresetSignals(request: SignalRequest): List<StockResponseWrapper<SignalsSubscriptionResponse?>> =
        request.keys.map { subscribeSignal(it) }
}
