/*
 * Carries a status string under the JSON key and_status; the companion constants give its open and
 * close values.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName

data class RealtimeTicketOpenStatus(
    @field:JsonName(name = "and_status")
    val andStatus: String,
) {
    companion object {
        /**
         * 상태 값:
         * - open
         * - close
         */
        const val OPEN = "open"
        const val CLOSE = "close"
    }
}
