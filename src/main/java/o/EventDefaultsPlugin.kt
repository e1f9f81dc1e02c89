/*
 * Fills unset fields of each analytics event from the client's store and configuration. The client
 * is kept on attach, and setup pushes any configured device id to it. Process reads the lateinit
 * client, so attach must run before any event is processed.
 */
package o

import java.util.UUID
import realtime.AnalyticsEvent

open class EventDefaultsPlugin : EventPlugin {
    lateinit var client: AnalyticsClient

    final override fun type(): EventPlugin.Type =
        EventPlugin.Type.Before

    final override fun attach(client: AnalyticsClient) {
        this.client = client
    }

    final override fun setup(client: AnalyticsClient) {
        super.setup(client)
        val deviceId =
            client.configuration.deviceId()
                ?: return
        setDeviceId(deviceId)
    }

    /**
     * Open so a subclass can change how the device id reaches the client.
     */
    protected open fun setDeviceId(deviceId: String) = client.setDeviceId(deviceId)

    // Fills in any event fields that are still missing
    final override fun process(event: AnalyticsEvent): AnalyticsEvent {
        // Only null fields are filled, so values set earlier are kept. The timestamp is in epoch
        // milliseconds.
        if (event.timestamp == null) event.timestamp = System.currentTimeMillis()
        // Each event gets its own random identifier.
        if (event.insertId == null) event.insertId =
            UUID.randomUUID().toString()
        if (event.library == null) event.library = "amplitude-kotlin/0.0.1"
        if (event.userId == null) event.userId =
            client.store.userId
        if (event.deviceId == null) event.deviceId =
            client.store.deviceId
        if (event.partnerId == null) event.partnerId =
            client.configuration.partnerId()
        // The dollar sign is escaped so Kotlin writes a literal "$remote" instead of a string
        // template.
        if (event.ip == null) event.ip = "\$remote"
        if (event.plan == null) {
            // The plan stays null when the configuration provides none.
            client.configuration.plan()?.let {
                event.plan = EventPlan(
                    it.branch, it.source, it.version, it.versionId
                )
            }
        }
        if (event.ingestionInfo == null) {
            client.configuration.ingestionInfo()?.let {
                event.ingestionInfo = IngestionInfo(
                        it.sourceName,
                        it.sourceVersion,
                        )
            }
        }
        return event
    }
}
