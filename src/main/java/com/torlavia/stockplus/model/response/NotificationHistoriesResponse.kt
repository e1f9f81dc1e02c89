/*
 * Pairs a list of notification histories with the id of the last one read.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.alarm.NotificationHistory
import o.JsonName as ServerField

data class NotificationHistoriesResponse(

    @ServerField(value = "notificationHistories")
    val notificationHistories: List<NotificationHistory>,

    @ServerField(value = "lastReadHistoryId")
    val lastReadHistoryId: Long?
)
