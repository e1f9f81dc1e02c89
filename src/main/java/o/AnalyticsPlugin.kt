/*
 * A Before-type event plugin that re-dispatches events emitted by a session store bound to the
 * client's write key. It also merges map-valued event properties into the stored user data. setup
 * must run before process, because setup is what creates sessionStore.
 */
package o

class AnalyticsPlugin : EventPlugin {

    override val type: Type = Type.Before
    override lateinit var analyticsContext: AnalyticsContext
    private lateinit var sessionStore: SessionStore

    override fun setup(client: AnalyticsContext) {
        super.setup(client)
        sessionStore = SessionStore.create(client.config.writeKey)
        // Each emitted event is rebuilt with copied property maps, so the dispatched event does
        // not share maps with the source.
        sessionStore.events.subscribe {
            val event = Event().also { output ->
                output.eventType = it.eventType
                output.userProperties = it.userProperties?.toMutableMap()
                output.eventProperties = it.eventProperties?.toMutableMap()
            }
            client.dispatch(event)
        }
    }

    override fun process(event: Event): Event {
        event.eventProperties?.let { map ->
            if (map.isNotEmpty() && event.eventType != "\$exposure") {
                val safe = HashMap<String, Map<*, *>>()
                map.forEach { entry ->
                    val value = entry.value
                    // Only nested map values are kept. For example, {"a": {...}, "b": 3} merges
                    // only "a".
                    if (value is Map<*, *>) {
                        try {
                            safe[entry.key] = value
                        } catch (error: ClassCastException) {
                            error.printStackTrace()
                        }
                    }
                }
                sessionStore.userStore.get()
                    .merge(safe)
                    .save()
            }
        }
        // The event is passed on unchanged.
        return event
    }

    companion object
}
