package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.NotificationHistoriesUnreadResponse
import o.PushNotificationApi
import javax.inject.Inject

/**
 * Asks the push backend whether unread notification history exists.
 */
class GetNewNotificationUseCase @Inject constructor(private val api: PushNotificationApi) {
    suspend fun execute(): StockResponseWrapper<NotificationHistoriesUnreadResponse> =
        api.getUnreadNotificationHistories()
}
