// Stand-in for the analytics SDK's event fields (not served): who and when an event is for.
package com.amplitude.core.events

open class EventOptions {
    var userId: String? = null
    var deviceId: String? = null
    var timestamp: Long? = null
    var insertId: String? = null
    var library: String? = null
    var partnerId: String? = null
    var ip: String? = null
    var plan: Any? = null
    var ingestionInfo: Any? = null

    /** The user id, under the name the event code reads. */
    var getSupportButtonTintMode: String?
        get() = userId
        set(value) { userId = value }

    /** The device id, under the name the event code reads. */
    var setRepresentative: String?
        get() = deviceId
        set(value) { deviceId = value }
}
