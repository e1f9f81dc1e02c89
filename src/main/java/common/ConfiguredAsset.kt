package common

/**
 * An asset master that states its own price precision: [AssetPriceFormatter.from] formats it with
 * [ConfiguredAssetPriceFormatter].
 */
interface ConfiguredAsset : Master {
    /** The fraction digits its prices are shown with. */
    val decimalPlaces: Int
}
