package o

import com.google.gson.annotations.SerializedName
import com.torlavia.stockplus.core.model.detail.BuyLog

/** The buy log endpoints' request bodies. */
class BuyLogs private constructor() {

    /**
     * A buy log as it is written or changed: the fields of BuyLog that the user sets (the server
     * gives the id and the creation time).
     */
    data class BuyLogBody(
        @SerializedName("side")
        val side: BuyLog.Side,
        @SerializedName("qty_dec")
        val qty: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("executed_at")
        val executedAt: String?,
        @SerializedName("memo")
        val memo: String?,
    )
}
