/*
 * Contract for reading and writing buy logs and holding data for an investment. A shared changes
 * flow emits RequestKey values that observers can collect.
 */
package o

import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.detail.HoldingInfo
import kotlinx.coroutines.flow.SharedFlow

public interface TradeRepository {

    /**
     * Id is the only key type shown, and it wraps a numeric id.
     */
    public interface RequestKey {
        public data class Id(val value: Long) : RequestKey
    }

    public val changes: SharedFlow<RequestKey>

    /**
     * Null means no holding was found for that investment.
     */
    public suspend fun getHolding(investmentId: Long): HoldingInfo?

    public suspend fun create(investmentId: Long, request: OrderRequest): BuyLog

    /**
     * Targets one purchase within the investment and returns the resulting buy log.
     */
    public suspend fun update(investmentId: Long, purchaseId: Long, request: OrderRequest): BuyLog

    public suspend fun exists(ids: List<Long>): Boolean

    public suspend fun refresh(id: Long): RefreshResult

    public suspend fun getLogs(investmentId: Long): List<BuyLog>

    public data class RefreshResult(val data: Boolean, val message: String?)

    /**
     * Serialized under the JsonKey names, so executedAt is sent as executed_at; executedAt and
     * memo may be null.
     */
    public data class OrderRequest(
        @field:JsonKey("side") val side: String,
        @field:JsonKey("price") val price: Double,
        @field:JsonKey("qty") val qty: Double,
        @field:JsonKey("executed_at") val executedAt: String?,
        @field:JsonKey("memo") val memo: String? = null,
    )
}
