/*
 * Event type extending Amplitude's EventOptions with a name, four optional maps and a validity
 * check.
 */
package realtime

import com.amplitude.core.events.EventOptions

open class AnalyticsEvent : EventOptions() {

    open lateinit var eventName: String

    var extras: Map<String?, Any?>? = null

    var properties: Map<String?, Any?>? = null

    var attributes: Map<String?, Any?>? = null

    var metadata: Map<String?, Any?>? = null

    open fun isValid(): Boolean {
        // True when either field is non-null; the name and maps play no part.
        return getSupportButtonTintMode != null || setRepresentative != null
    }
}
