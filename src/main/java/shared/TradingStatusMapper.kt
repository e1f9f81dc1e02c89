package shared

import com.torlavia.stockplus.core.model.realtime.GBoard
import o.RealtimeQuote

/** The trading-session label a search result row shows next to its price. */
object TradingStatusMapper {

    /**
     * "거래정지" while trading is suspended; the board's name outside the regular session (pre-market,
     * after-hours); null during regular hours or when the board is not known.
     */
    fun fromQuote(quote: RealtimeQuote): String? = when {
        quote.isTradingSuspended -> "거래정지"
        quote.gBoard == null || quote.gBoard == GBoard.REGULAR_HOURS || quote.gBoard == GBoard.UNDEFINED -> null
        else -> quote.gBoard?.koreanName
    }
}
