/*
 * Log callback that ignores the step and device id and sends the default event.
 */
package app
import o.EventDispatcher

class NoOpStep internal constructor() : LogCallback {
    override fun onResult(
        step: RecordType,
        deviceId: Int
    ) {
        EventDispatcher.send(EventTypes.defaultEvent)
    }
}
