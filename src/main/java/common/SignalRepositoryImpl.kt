package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.SignalsResponse
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse
import o.StockPlusApi
import javax.inject.Inject

/**
 * [SignalRepository] on the app's server API.
 */
class SignalRepositoryImpl @Inject constructor(
    private val api: StockPlusApi
) : SignalRepository {
    override suspend fun getSignals(): StockResponseWrapper<SignalsResponse?> = api.getSignals()

    override suspend fun subscribeSignal(key: String): StockResponseWrapper<SignalsSubscriptionResponse?> =
        api.subscribeSignals(key)

    override suspend fun unsubscribeSignal(key: String): StockResponseWrapper<SignalsSubscriptionResponse?> =
        api.unsubscribeSignals(key)
}
