/*
 * Holds one JSON response: JsonName binds each key to a holder config, an optional list of held
 * stocks, an optional event, and two flags. all and holderConfig stay mutable after parsing, and
 * isConnectedAccount has no JSON key.
 */
package o

import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity

data class HolderDetailResponse(
    @field:JsonName(name = "all")
    @JvmField
    var all: Boolean,
    @field:JsonName(name = "synchronized")
    @JvmField
    val synchronized: Boolean,
    @field:JsonName(name = "holder_config")
    @JvmField
    var holderConfig: HolderConfigEntity,
    @field:JsonName(name = "holding_stocks")
    @JvmField
    val holdingStocks: ArrayList<HoldingStockEntity>?,
    @field:JsonName(name = "valid_event")
    @JvmField
    val validEvent: StockEventEntity?,
    /** Whether the user's account is connected (set by the board, not read from the response). */
    @JvmField
    var isConnectedAccount: Boolean = false,
)
