package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus

/**
 * The trading session code of a stock quote: a Korean quote's board, another country's
 * regular-hours status (their ordinals). Null when the quote names none.
 */
object MarketCodeMapper {

    fun codeOf(data: RecentStockData, country: ExchangeCountry): Int? =
        if (country == ExchangeCountry.KOREA) {
            data.gBoard.takeIf { it != GBoard.UNDEFINED }?.ordinal
        } else {
            data.regularHoursStatus.takeIf { it != RegularHoursStatus.UNDEFINED }?.ordinal
        }
}
