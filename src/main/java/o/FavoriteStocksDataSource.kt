package o

import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.detail.HoldingInfo
import kotlinx.coroutines.flow.SharedFlow

/**
 * A favourite stock's holding and buy logs on the server (FavoriteStocksRepository): reads, the
 * buy logs written or changed (each announced by [Event.Changed]) and deleted.
 */
interface FavoriteStocksDataSource {

    /** What changed: the buy logs of the favourite stock [id]. */
    sealed class Event {
        data class Changed(val id: Long) : Event()
    }

    /** Whether the favourite stock's holding is valid ([isValid]) and the server's word on it. */
    data class Validity(val isValid: Boolean, val message: String?)

    /** A buy log as it is written or changed. */
    data class Type(val body: BuyLogs.BuyLogBody)

    fun observe(): SharedFlow<Event>

    suspend fun getHolding(id: Long): HoldingInfo?

    suspend fun getValidity(id: Long): Validity?

    suspend fun getBuyLogs(id: Long): List<BuyLog>

    /** Writes a buy log for the favourite stock [id]. */
    suspend fun getBuyLog(id: Long, type: Type): BuyLog?

    /** Changes the buy log [buyLogId] of the favourite stock [id]. */
    suspend fun putBuyLog(id: Long, buyLogId: Long, type: Type): BuyLog?

    /** Deletes the buy logs of [ids]; whether the server agreed. */
    suspend fun getBaseResponse(ids: List<Long>): Boolean

    /** [getHolding] under the name the detail profit tab's loaders call. */
    suspend fun loadHolding(id: Long): HoldingInfo? = getHolding(id)

    /** [getValidity] (the holding's recalculation request) under the name the detail profit tab calls. */
    suspend fun updateIndex(id: Long): Validity? = getValidity(id)

    /** [getBaseResponse] (deleting the buy logs of [ids]) under the name the detail profit tab calls. */
    suspend fun checkAll(ids: List<Long>): Boolean = getBaseResponse(ids)
}
