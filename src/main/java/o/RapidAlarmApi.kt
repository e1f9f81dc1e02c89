/*
 * Retrofit service for following and unfollowing the rapid alarm; each call suspends and returns a
 * wrapped alarm that may be null.
 */
package o

import com.torlavia.stockplus.core.model.alarm.RapidAlarm
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import retrofit2.http.GET as ApiQuery
import retrofit2.http.POST

interface RapidAlarmApi {
    @POST("v14/rapid_alarm/follow")
    suspend fun follow(): StockResponseWrapper<RapidAlarm?>

    /**
     * Same path as follow, declared through ApiQuery instead of POST.
     */
    @ApiQuery("v14/rapid_alarm/follow")
    suspend fun followAlternate(): StockResponseWrapper<RapidAlarm?>

    /**
     * Takes no arguments, like follow, and posts to the unfollow path.
     */
    @POST("v14/rapid_alarm/unfollow")
    suspend fun unfollow(): StockResponseWrapper<RapidAlarm?>
}
