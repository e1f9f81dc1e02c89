package common

/**
 * Parameters of the detail pages' tracking events.
 */
object TrackingParams {
    /** The chart category of the page's asset: its asset type's name (Stock, Future, ...). */
    @JvmStatic
    fun categoryOf(symbol: DetailSymbol): String = symbol.assetType.name
}
