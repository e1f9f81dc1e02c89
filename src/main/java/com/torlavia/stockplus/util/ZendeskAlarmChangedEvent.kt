/*
 * Immutable value event holding a single enabled flag, with a custom toString label.
 */
package com.torlavia.stockplus.util

data class ZendeskAlarmChangedEvent(val enabled: Boolean) {
    override fun toString(): String {
        return "ZendeskAlarmChangedEvent(findIgnoreUnknownProperties=$enabled)"
    }
}
