/*
 * Forwards events from an event bridge to the analytics manager. Each event is logged by name and
 * then tracked as a TrackEvent that holds copies of the event's maps.
 */
package o

import app.TrackEvent

class AnalyticsEventBridgeListener(private val manager: AnalyticsManager): EventBridgeListener {
    override fun onEvent(
        bridge: EventBridge,
        event: BridgeEvent
    ) {
        manager.logger.log("Receive event from event bridge ${event.name}")
        manager.track(
            TrackEvent().apply {
                setEventName(event.name)
                // Null maps stay null. Non-null maps are copied into new mutable maps, so the
                // tracked event does not share the bridge event's maps.
                parameters =
                    event.parameters?.toMutableMap()
                properties =
                    event.properties?.toMutableMap()
                userProperties =
                    event.userProperties?.toMutableMap()
                extras =
                    event.extras?.toMutableMap()
            }
        )
    }
}
