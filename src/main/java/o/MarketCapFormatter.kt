package o

/** A market capitalisation in won as 조/억 text ("1조 2,346억"), the unit left to the caller. */
object MarketCapFormatter {
    @JvmStatic
    fun format(amount: Long): String = NumberFormatter.formatAmount(amount)
}
