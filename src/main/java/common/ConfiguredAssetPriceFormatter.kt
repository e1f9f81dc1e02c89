package common

/** Prices of a [ConfiguredAsset]: the asset's own fraction digits, none for zero. */
class ConfiguredAssetPriceFormatter(private val asset: ConfiguredAsset) : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = if (value == 0.0) 0 else asset.decimalPlaces
}
