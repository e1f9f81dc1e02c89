package o

import app.StockMaster
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.ChangeColors

/** The colour resource a stock's price text takes for a quote: that of the quote's change. */
object StockColorResolver {

    fun resolveColor(master: StockMaster, data: RecentStockData): Int = ChangeColors.colorRes(data.change)
}
