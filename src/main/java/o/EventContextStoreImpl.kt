/*
 * Holds one EventContext behind a fair read-write lock and notifies listeners when a different
 * value is stored. edit() returns an editor that copies the current value when it is created. Its
 * commit() then writes the whole edited context through update, so the last committed editor wins.
 */
package o

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class EventContextStoreImpl : EventContextStore {
    private val rwLock = ReentrantReadWriteLock(true)
    private var current = EventContext()

    override fun edit() = object : EventContextStore.Editor {
        private val later = currentValue()
        private var eventName = later.eventName
        private var eventTag = later.eventTag
        private var properties = later.properties

        override fun setEventName(eventName: String?): EventContextStore.Editor =
            this.apply { this.eventName = eventName }

        override fun setEventTag(eventTag: String?): EventContextStore.Editor =
            this.apply { this.eventTag = eventTag }

        // Modes apply in the map's iteration order. The empty mode key merges entries, "$clearAll"
        // empties the map, "$unset" removes the listed keys, and any other mode is ignored. For
        // example, a merge followed by a clearAll leaves nothing.
        override fun updateProperties(properties: Map<String, Map<String, Any?>>): EventContextStore.Editor =
            this.apply {
                this.properties = this.properties.toMutableMap().apply {
                    properties.forEach { (mode, modeParams) ->
                        when (mode) {
                            "" -> putAll(modeParams)
                            "\$clearAll" -> clear()
                            "\$unset" -> modeParams.forEach { (key, _) -> remove(key) }
                        }
                    }
                }
            }

        override fun commit() {
            val particle = EventContext(eventName, eventTag, properties)
            update(particle)
        }
    }

    override fun update(newState: EventContext) {
        val prevValue = currentValue()
        rwLock.write {
            current = newState
        }
        // Listeners run on the updating thread only when the value changed. They run over a copy
        // taken under listenersLock, so a callback can change the set without breaking the
        // iteration.
        if (newState != prevValue) synchronized(listenersLock) { listeners.toSet() }.forEach { it(newState) }
    }

    private fun currentValue(): EventContext = rwLock.read { current }

    private val listeners = mutableSetOf<(EventContext) -> Unit>()

    private val listenersLock = Any()
}
