package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData

/**
 * The session label a search row shows beside a realtime price: "거래정지" while trading is
 * suspended, the board's name for trades outside the regular session, none otherwise.
 */
object TradingSessionLabels {

    fun forStock(data: RecentStockData, country: ExchangeCountry): String? = when {
        data.isTradingSuspended -> "거래정지"
        else -> boardLabel(data.gBoard)
    }

    fun forIndex(data: IndexData, suspended: Boolean): String? =
        if (suspended) "거래정지" else boardLabel(data.gBoard)

    internal fun boardLabel(board: GBoard): String? =
        if (board == GBoard.REGULAR_HOURS || board == GBoard.UNDEFINED) null else board.koreanName
}
