package common

import com.torlavia.stockplus.util.MarketAlarm
import javax.inject.Inject

/**
 * The market alarms of a stock before any realtime quote arrives: what its master's designations
 * give (a quote's VI or trading halt is applied later from the quote itself).
 */
class MarketEventRepository @Inject constructor() {
    fun alarmOf(master: AssetMaster): MarketAlarm? =
        MarketAlarm.alarmOf(master as? StockInfo, isVi = false, isTradingSuspended = false)
}
