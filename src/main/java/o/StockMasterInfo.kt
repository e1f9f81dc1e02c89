package o

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A stock master row: its codes, the name shown for it and its asset type. The masters give the
 * name as [displayName] or [koreanNameOrEmpty]; each overrides one of the pair and the other reads
 * it, so an implementation must override one of them.
 */
interface StockMasterInfo {
    val shortCode: String

    val code: String

    val displayName: String
        get() = koreanNameOrEmpty

    val koreanNameOrEmpty: String
        get() = displayName

    fun toAssetType(): AssetType
}
