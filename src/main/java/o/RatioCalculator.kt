package o

/**
 * The band a daily row's candle is scaled to: a stock's daily price limit on the Korean exchange
 * (15% before 2015-06-15, 30% from then on); an index moves within no limit and keeps the 5% band
 * the rows use when the stock is not known.
 */
object RatioCalculator {
    private const val LIMIT_CHANGE_DATE = "20150615"

    /** [date] is the row's date (dashes allowed); [shares], the listed shares, do not change the band. */
    @JvmStatic
    fun calculate(shares: Long, isIndex: Boolean, date: String): Float = when {
        isIndex -> 0.05f
        date.replace("-", "").replace(".", "") < LIMIT_CHANGE_DATE -> 0.15f
        else -> 0.30f
    }
}
