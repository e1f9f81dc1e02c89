package common

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/** The color resource a price is drawn in, from its change direction. */
object PriceColor {
    @ColorRes
    fun of(change: Change): Int = when (change) {
        Change.RISE, Change.UPPER_LIMIT -> R.color.rise
        Change.FALL, Change.LOWER_LIMIT -> R.color.fall
        else -> R.color.flat
    }

    /** The color of [info]'s price after the tick [data] (only a tick for its own code counts). */
    @ColorRes
    fun colorOf(info: StockCodeInfo, data: ShortRecentStockData): Int =
        if (data.code == info.marketCode()) of(data.change) else R.color.flat
}
