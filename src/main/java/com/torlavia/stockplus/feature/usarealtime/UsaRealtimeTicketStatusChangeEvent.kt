/*
 * Wraps a realtime ticket state, possibly null, as a change notification.
 */
package com.torlavia.stockplus.feature.usarealtime

import realtime.UsaRealtimeTicketState

class UsaRealtimeTicketStatusChangeEvent(
    val state: UsaRealtimeTicketState?,
)
