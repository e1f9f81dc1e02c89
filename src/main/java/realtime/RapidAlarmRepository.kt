package realtime

import com.torlavia.stockplus.core.model.alarm.RapidAlarm
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject
import o.RapidAlarmApi

/** The 10-minute rapid rise/fall alarm the lab screen switches: whether the user follows it. */
class RapidAlarmRepository @Inject constructor(
    private val api: RapidAlarmApi,
) {
    suspend fun fetchRapidAlarm(): StockResponseWrapper<RapidAlarm> = api.followAlternate().rewrap()

    suspend fun followRapidAlarm(): StockResponseWrapper<RapidAlarm> = api.follow().rewrap()

    suspend fun unfollowRapidAlarm(): StockResponseWrapper<RapidAlarm> = api.unfollow().rewrap()

    private fun StockResponseWrapper<RapidAlarm?>.rewrap() =
        StockResponseWrapper<RapidAlarm>(status, title, message, data, code, errorCode)
}
