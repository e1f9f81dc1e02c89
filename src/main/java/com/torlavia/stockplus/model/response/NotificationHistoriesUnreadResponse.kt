/*
 * Carries a single flag telling whether unread notification histories exist.
 */
package com.torlavia.stockplus.model.response

import o.JsonName as ServerField

data class NotificationHistoriesUnreadResponse(
    @ServerField(value = "exist")
    val isExist: Boolean
)
