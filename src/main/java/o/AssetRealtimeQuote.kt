/*
 * Holds one asset's identity and listing data together with its live quote values, change
 * direction, enabled flag and rank. The quote fields are vars so they can be updated in place
 * after construction.
 */
package o

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * Equality and hashing cover every constructor field, including the mutable quote values.
 */
data class AssetRealtimeQuote(
    val id: Long,
    val groupId: Long,
    val displayName: String,
    val code: String,
    val assetName: String,
    var shortName: String?,
    val isActive: Boolean,
    val assetType: AssetType,
    val country: ExchangeCountry,
    val index: Long,
    var value1: Double?,
    var value2: Double?,
    var value3: Double?,
    var value4: Double?,
    var change: Change?,
    var isEnabled: Boolean,
    var rank: Int
) {
    /**
     * Builds a fresh quote from an AssetSource with id 0, zeroed values and Change.UNKNOWN. A null
     * shortName falls back to the master name, a null displayName to "" and a null country to
     * UNKNOWN.
     */
    private constructor(asset: AssetSource, shortName: String? = null, rank: Int = 0) : this(
        id = 0,
        groupId = asset.groupId,
        displayName = asset.displayName ?: "",
        code = asset.master.code,
        assetName = asset.master.name,
        shortName = shortName ?: asset.master.name,
        isActive = asset.isActive,
        assetType = asset.master.assetType,
        country = asset.country ?: ExchangeCountry.UNKNOWN,
        index = asset.index,
        value1 = 0.0,
        value2 = 0.0,
        value3 = 0.0,
        value4 = 0.0,
        change = Change.UNKNOWN,
        isEnabled = asset.isEnabled,
        rank = rank
    )
}
