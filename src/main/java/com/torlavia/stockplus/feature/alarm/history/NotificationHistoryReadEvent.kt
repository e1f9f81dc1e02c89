/*
 * Marker object posted on the EventBus after a history read call succeeds.
 */
package com.torlavia.stockplus.feature.alarm.history

object NotificationHistoryReadEvent
