package common

/** Index values: always two fraction digits. */
object IndexPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = 2
}
