package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.push.NotificationHistoriesReadBody
import com.torlavia.stockplus.model.response.NotificationHistoriesResponse
import javax.inject.Inject
import o.PushNotificationApi

/** The notification history list of one alarm kind, and its read mark, from the push API. */
class NotificationHistoryRepository @Inject constructor(
    private val api: PushNotificationApi,
) {
    /** A null baseId asks for the newest page; otherwise histories older than that id. */
    suspend fun fetchHistories(kind: String, baseId: Long?): StockResponseWrapper<NotificationHistoriesResponse> =
        api.getNotificationHistories(kind, baseId)

    suspend fun markRead(body: NotificationHistoriesReadBody): BaseResponse =
        api.readNotificationHistories(body)
}
