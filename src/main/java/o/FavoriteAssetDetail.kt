package o

import common.FavoriteAsset
import common.StockAsset

/** A favourite asset as its detail sources it: [sourceName] names the group the holding was taken from. */
open class FavoriteAssetDetail(
    id: Long = 0,
    stock: StockAsset = StockAsset(),
    var sourceName: String? = null,
) : FavoriteAsset(id, stock)

/** The asset's code, under the getter name the favourite menus call. */
fun StockAsset.getCode(): String = code
