package common

import app.StockMaster

/**
 * A stock's daily price window as a fraction of its base price (0.3 = ±30%), the threshold the
 * list's mini candles are drawn against.
 */
object StockRatio {
    /** The Korean exchanges' daily price limit, for masters that carry no limit prices. */
    private const val DEFAULT_LIMIT_RATIO = 0.3f

    @JvmStatic
    fun of(stock: StockMaster): Float {
        val base = stock.basePrice ?: return DEFAULT_LIMIT_RATIO
        if (base <= 0.0 || stock.upperLimitPrice <= base) return DEFAULT_LIMIT_RATIO
        return ((stock.upperLimitPrice - base) / base).toFloat()
    }
}
