package realtime

import com.torlavia.stockplus.core.model.alarm.StockAlarmGroups
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject
import o.StockPlusApi

/** The price alarms the user has set on assets, as the chart draws them. */
class StockAlarmRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /**
     * The alarm groups of [assetCodes] (comma-separated asset codes). The envelope is handed on as
     * the server sent it; its data is null when no alarm is set.
     */
    suspend fun fetchAlarmGroups(assetCodes: String): StockResponseWrapper<StockAlarmGroups> =
        api.getStockAlarmGroups(assetCodes).let {
            StockResponseWrapper(it.status, it.title, it.message, it.data, it.code, it.errorCode)
        }
}
