package app.core

import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog

/**
 * Wraps the event storage and ignores further operations once closed.
 */
class EventManager(
    private val storage: StorageProvider
) {
    /**
     * Once set, the flag is never cleared, so a closed manager stays closed for its lifetime.
     */
    private var closed = false

    /**
     * Adds an event to the storage queue.
     *
     * @param event The event to add.
     */
    fun addEvent(event: BrazeEvent) {
        if (closed) {
            brazelog(W) { "Storage manager is closed. Not adding event: $event" }
            return
        }
        storage.addEvent(event)
    }

    /**
     * Deletes event(s) from storage.
     *
     * @param eventIds The events to delete.
     */
    fun deleteEvents(eventIds: Set<String>) {
        if (closed) {
            brazelog(W) { "Storage manager is closed. Not deleting events: $eventIds" }
            return
        }
        storage.deleteEvents(eventIds)
    }

    /**
     * Prevents further storage operations and closes the storage.
     */
    fun close() {
        // The flag is set before closing the storage so calls arriving meanwhile are refused
        // rather than reaching a closing store.
        closed = true
        storage.close()
    }

    /**
     * Gets all stored events and dispatches them to the [EventDispatcher].
     *
     * @param dispatcher The [EventDispatcher] to dispatch the events to.
     */
    fun dispatchStoredEvents(dispatcher: EventDispatcher) {
        if (closed) {
            brazelog(W) {
                "Storage manager is closed. Not starting offline recovery."
            }
            return
        }
        brazelog { "Started offline event recovery task." }
        // Copies the events into a list so the batch does not depend on the storage's returned
        // collection afterwards.
        val events = storage.getAllEvents().toList()
        brazelog(V) { "Adding events to dispatch from storage: $events" }
        // Stored events are only handed to the dispatcher here; they stay in storage until
        // deleteEvents removes them.
        dispatcher.dispatch(EventBatch.factory.create(events), EventBatch::class.java)
    }
}
