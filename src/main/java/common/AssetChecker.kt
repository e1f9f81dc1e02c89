package common

/**
 * Checks what can be done with an asset.
 */
object AssetChecker {
    /** A stock can be traded unless it is an index or its orders are restricted. */
    @JvmStatic
    fun isTradable(asset: StockAsset): Boolean = !asset.isIndex && !asset.orderRestricted
}
