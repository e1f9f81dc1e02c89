/*
 * Tracking event whose type starts as the literal $identify and can be replaced through
 * setEventType.
 */
package app

class IdentifyEvent : TrackingEvent() {
    private var type: String = "\$identify"

    override fun getEventType(): String {
        return type
    }

    override fun setEventType(type: String) {
        this.type = type
    }

}
