package app

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/**
 * The colour resource of a quote measured against the previous close: above it rises, below it
 * falls, level (or no previous close known) is flat. Expected prices count while the quote is in
 * its expected phase.
 */
object PriceColors {

    @JvmStatic
    @ColorRes
    fun colorResOf(price: Double, previousClose: Double): Int = when {
        previousClose.isNaN() || previousClose <= 0.0 || price.isNaN() -> R.color.flat
        price > previousClose -> R.color.rise
        price < previousClose -> R.color.fall
        else -> R.color.flat
    }

    @JvmStatic
    @ColorRes
    fun colorResOf(data: ShortRecentStockData, previousClose: Double): Int =
        colorResOf(data.getTradePrice(data.isExpected), previousClose)

    @JvmStatic
    @ColorRes
    fun colorResOf(data: ShortIndexData, previousClose: Double): Int =
        colorResOf(if (data.isExpected()) data.expectedTradePrice else data.tradePrice, previousClose)
}
