package realtime

import common.FavoriteAsset
import common.StockAsset

/**
 * One holding of a stock in a favourite group. [id] and [assetId] are both the id of the group
 * holding it (the menus open the group by [id]; the average-price sheet matches groups by
 * [assetId]). [weight] is the held quantity, [price] the average buy price (null when none was
 * entered) and [fallbackPrice] the purchase price used in its place.
 */
data class FavoriteHolding(
    val id: Long,
    val assetId: Long,
    val security: StockAsset,
    val weight: Double,
    val price: Double?,
    val fallbackPrice: Double,
) {
    /** The held quantity, under the menus' name. */
    val quantity: Double
        get() = weight

    /** The purchase price, under the menus' name. */
    val avgPrice: Double
        get() = fallbackPrice

    companion object {
        /** The holding [asset] makes in the group [groupId]. */
        fun of(groupId: Long, asset: FavoriteAsset): FavoriteHolding =
            FavoriteHolding(
                id = groupId,
                assetId = groupId,
                security = asset.stock,
                weight = asset.quantity,
                price = asset.averagePrice,
                fallbackPrice = asset.purchasePrice,
            )
    }
}
