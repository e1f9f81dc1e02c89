package realtime

import common.FavoriteAsset
import o.FavoriteAssetEntity

/**
 * Turns a favourite asset into its FavoriteAsset table row: its place in the group [groupId] at
 * [order] and the user's average price and quantity for it.
 */
object FavoriteAssetMapper {
    internal fun toDto(asset: FavoriteAsset, groupId: Long, order: Int) = FavoriteAssetEntity(
        id = asset.id,
        avgBuyPrice = asset.avgPrice,
        buyQty = asset.quantity,
        groupId = groupId,
        order = order,
        code = asset.asset.code,
        exchangeCountry = asset.asset.exchangeCountry(),
        isIndex = asset.isIndex,
    )
}
