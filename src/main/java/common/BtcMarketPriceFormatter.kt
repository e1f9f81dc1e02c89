package common

/** Coin prices quoted in BTC: eight fraction digits (one satoshi), none for zero. */
object BtcMarketPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = if (value == 0.0) 0 else 8
}
