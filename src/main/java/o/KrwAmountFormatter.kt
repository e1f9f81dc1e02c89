package o

/** A won amount as the orderbook's converted prices show it, with "원" after it when [includeWon]. */
object KrwAmountFormatter {
    @JvmStatic
    fun format(value: Double, includeWon: Boolean): String =
        PriceFormatter.formatWon(value, false) + if (includeWon) "원" else ""
}
