/*
 * Declares Retrofit suspend calls to a push backend under /push/v1. They register FCM devices,
 * read notification histories and their unread state, mark histories as read, and read or update
 * notification settings per kind. Each call suspends until the response is parsed. Calls that read
 * data return it inside StockResponseWrapper, while the write calls return BaseResponse. Retrofit
 * builds the implementation from these annotations, so the paths and the parameter annotations
 * define each request.
 */
package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.fcm.FcmDevicesBody
import com.torlavia.stockplus.model.data.push.NotificationHistoriesReadBody
import com.torlavia.stockplus.model.data.push.NotificationSettingsBody
import com.torlavia.stockplus.model.response.NotificationHistoriesResponse
import com.torlavia.stockplus.model.response.NotificationHistoriesUnreadResponse
import com.torlavia.stockplus.model.response.NotificationSettings
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PushNotificationApi {
    @POST("/push/v1/fcm-devices")
    suspend fun registerFcmDevices(@Body body: FcmDevicesBody): BaseResponse

    @GET("/push/v1/notification-histories/unread")
    suspend fun getUnreadNotificationHistories(): StockResponseWrapper<NotificationHistoriesUnreadResponse>

    /**
     * kind is always sent as a query parameter, while Retrofit leaves baseId out of the query
     * string when it is null.
     */
    @GET("/push/v1/notification-histories")
    suspend fun getNotificationHistories(
        @Query("kind") kind: String,
        @Query("baseId") baseId: Long?
    ): StockResponseWrapper<NotificationHistoriesResponse>

    @POST("/push/v1/notification-histories/read")
    suspend fun readNotificationHistories(@Body body: NotificationHistoriesReadBody): BaseResponse

    @GET("/push/v1/notification-settings")
    suspend fun getNotificationSettings(): StockResponseWrapper<NotificationSettings>

    /**
     * Retrofit replaces {kind} in the path with the URL-encoded kind argument, so each kind's
     * settings are updated at their own path.
     */
    @PUT("/push/v1/notification-settings/{kind}")
    suspend fun updateNotificationSettings(@Path("kind") kind: String, @Body body: NotificationSettingsBody): BaseResponse
}
