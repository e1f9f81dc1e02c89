package common

/** Assets of no known kind: two fraction digits, none for zero. */
object GenericPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = if (value == 0.0) 0 else 2
}
