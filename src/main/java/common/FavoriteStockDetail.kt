package common

/** An asset with a detail listing of its own, favourited under [detailCode]. */
interface FavoriteStockDetail : AssetMaster {
    /** The code the detail listing is favourited under; null when it has none. */
    val detailCode: String?
}
