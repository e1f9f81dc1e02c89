package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.fcm.FcmDevicesBody
import com.torlavia.stockplus.model.data.push.NotificationHistoriesReadBody
import com.torlavia.stockplus.model.data.push.NotificationSettingsBody
import com.torlavia.stockplus.model.response.NotificationHistoriesResponse
import com.torlavia.stockplus.model.response.NotificationHistoriesUnreadResponse
import com.torlavia.stockplus.model.response.NotificationSettings

interface PushNotificationApi {
    @SubmitEndpoint(path = "/push/v1/fcm-devices")
    suspend fun registerFcmDevices(@JsonBody body: FcmDevicesBody): BaseResponse

    @FetchEndpoint(path = "/push/v1/notification-histories/unread")
    suspend fun getUnreadNotificationHistories(): StockResponseWrapper<NotificationHistoriesUnreadResponse>

    @FetchEndpoint(path = "/push/v1/notification-histories")
    suspend fun getNotificationHistories(
        @UrlQuery(name = "kind") kind: String,
        @UrlQuery(name = "baseId") baseId: Long?
    ): StockResponseWrapper<NotificationHistoriesResponse>

    @SubmitEndpoint(path = "/push/v1/notification-histories/read")
    suspend fun readNotificationHistories(@JsonBody body: NotificationHistoriesReadBody): BaseResponse

    @FetchEndpoint(path = "/push/v1/notification-settings")
    suspend fun getNotificationSettings(): StockResponseWrapper<NotificationSettings>

    @UpdateEndpoint(path = "/push/v1/notification-settings/{kind}")
    suspend fun updateNotificationSettings(@UrlPath(name = "kind") kind: String, @JsonBody body: NotificationSettingsBody): BaseResponse
}
