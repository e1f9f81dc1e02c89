package o

import android.util.Log

/**
 * The order settings of [RealtimeViewModel]: whether ordering is on, the order API id and the user
 * id that the sign-in flow hands over through [update]. Off and empty until then.
 */
object RealtimeOrderSettings {

    @Volatile
    private var enabled = false

    @Volatile
    private var apiId: String? = null

    @Volatile
    private var userId: String? = null

    @JvmStatic
    fun update(enabled: Boolean, apiId: String?, userId: String?) {
        this.enabled = enabled
        this.apiId = apiId
        this.userId = userId
    }

    fun isEnabled(): Boolean = enabled

    fun apiId(): String? = apiId

    fun userId(): String? = userId
}

/**
 * What [RealtimeViewModel] loads: the list rows of a request and a value series. Both come from
 * the broker order API, which the tree does not hold: each load logs that and gives back nothing.
 */
class RealtimeOrderRepository {

    class Series(val key: String, val values: List<Number>?)

    suspend fun fetchList(requestId: String, limit: Int): List<ResultItem>? {
        Log.w(TAG, "fetchList($requestId, $limit): the broker order API is not in this build")
        return null
    }

    suspend fun fetchSeries(name: String, key: String): Series? {
        Log.w(TAG, "fetchSeries($name, $key): the broker order API is not in this build")
        return null
    }

    private companion object {
        const val TAG = "RealtimeOrderRepository"
    }
}
