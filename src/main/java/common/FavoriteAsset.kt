package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * One asset of a favourite group ("favorite_stocks" of a group's JSON): the asset it holds with
 * the user's own numbers for it (held quantity, average buy price). Callers reach the held asset
 * as [stock], [asset], [item] or [master]; they are the same object.
 */
open class FavoriteAsset(
    var id: Long = 0,
    var stock: StockAsset = StockAsset(),
) {
    /** Marked by the edit screens; only selected assets count as flagged favourites. */
    var selected: Boolean = false

    /** Set once the server has deleted the asset; such assets are dropped from their group. */
    var isDeleted: Boolean = false

    var quantity: Double = 0.0
    var calcQuantity: Double = 0.0
    var avgPrice: Double = 0.0
    var purchasePrice: Double = 0.0

    val asset: StockAsset
        get() = stock

    val item: StockAsset
        get() = stock

    val master: StockAsset
        get() = stock

    val isIndex: Boolean
        get() = stock.isIndex

    val displayName: String
        get() = stock.displayName

    /** The entry's id in its group, under the group page's name. */
    val favoriteId: Long
        get() = id

    /** The held asset's code (the menus and the click events name the asset by it). */
    fun code(): String = stock.code

    fun getCode(): String = stock.code

    /** The code the realtime quotes of the asset come under; null when the asset has none. */
    val quoteCode: String?
        get() = stock.code.takeIf { it.isNotEmpty() }

    /** True for assets of a market outside Korea. */
    val isOverseas: Boolean
        get() = stock.exchangeCountry().let { it != ExchangeCountry.KOREA && it != ExchangeCountry.UNKNOWN }

    /** The purchase price under the lock-screen page's name. */
    val price: Double
        get() = purchasePrice

    /** The average buy price, or null while none is known (zero). */
    val averagePrice: Double?
        get() = avgPrice.takeIf { it != 0.0 }
}
