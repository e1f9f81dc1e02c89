package common

/** Exchange rates: always two fraction digits. */
object ForexPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = 2
}
