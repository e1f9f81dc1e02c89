package common

/** Coin prices quoted in USDT: at least three fraction digits, more for small values; none for zero. */
object UsdtMarketPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int =
        if (value == 0.0) 0 else maxOf(3, CryptoPriceFormatter.significantScale(value))
}
