package realtime

import common.FavoriteAsset
import common.StockAsset
import java.math.BigDecimal

/**
 * One holding of a stock in a favourite group: [weight] is the held quantity, [price] the average
 * price (null when none was entered) and [fallbackPrice] the purchase price used in its place.
 * [assetId] is the id of the group holding it, [id] the favourite entry's own id.
 */
data class FavoriteHolding(
    val id: Long,
    val assetId: Long,
    val security: StockAsset,
    val weight: Double,
    val price: BigDecimal?,
    val fallbackPrice: Double,
) {
    companion object {
        /** The holding [asset] makes in the group [groupId]. */
        fun of(groupId: Long, asset: FavoriteAsset): FavoriteHolding =
            FavoriteHolding(
                id = asset.id,
                assetId = groupId,
                security = asset.stock,
                weight = asset.quantity,
                price = asset.avgPrice.takeIf { it > 0.0 }?.let { BigDecimal.valueOf(it) },
                fallbackPrice = asset.purchasePrice,
            )
    }
}
