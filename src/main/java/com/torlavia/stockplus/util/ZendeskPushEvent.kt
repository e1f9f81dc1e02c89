/*
 * Immutable value event holding one payload string, with a custom toString label.
 */
package com.torlavia.stockplus.util

data class ZendeskPushEvent(val payload: String) {
    override fun toString(): String {
        return "ZendeskPushEvent(isValidPerfMetric=$payload)"
    }
}
