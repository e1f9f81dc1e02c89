package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.NotificationSettings

/** The push service's notification settings calls: o.PushNotificationApi. */
typealias NotificationApi = PushNotificationApi

/** Every alarm kind's switches, as the server keeps them. */
suspend fun PushNotificationApi.fetchNotificationSettings(): StockResponseWrapper<NotificationSettings> =
    getNotificationSettings()
