package o

/**
 * The master data a market trend collection gives with each stock: its market and the number of
 * decimals its prices are shown with. Screens name the decimals priceDecimals, decimalPlaces() or
 * priceScaleFor().
 */
data class CollectionMaster(
    @JvmField var market: String? = null,
    @JvmField var priceDecimals: Int = 0,
) {
    fun marketName(): String = market.orEmpty()

    fun decimalPlaces(): Int = priceDecimals

    fun priceScaleFor(): Int = priceDecimals
}
