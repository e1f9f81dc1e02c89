/*
 * Hands each event to a new EventProcessor built from the injected stores, managers and logger,
 * then runs its process(). The caller chooses whether processing runs on the current thread or is
 * launched in BrazeCoroutineScope.
 */
package app.core

import app.Dispatcher

import com.braze.coroutine.BrazeCoroutineScope
import kotlinx.coroutines.launch
import com.torlavia.stockplus.event.Event
import common.EventLogger

internal class EventDispatcher(
    private val sessionStorage: ResponseStore,
    private val eventQueue: EventManager2,
    private val eventHistory: EventManager2,
    private val dispatcher: Dispatcher,
    private val sessionManager: AppConfigProvider,
    private val configProvider: SessionInfo2,
    private val triggerManager: ContentCardManager,
    private val eventLogger: EventLogger
) : EventDispatcherApi {

    override fun dispatchEvent(event: Event, callback: EventContext.Callback, sync: Boolean) {
        // With sync false, dispatchEvent returns before processing finishes, so the callback can
        // run afterwards.
        if (sync) processEventNow(event, callback)
        else BrazeCoroutineScope.launch { processEventNow(event, callback) }
    }

    private fun processEventNow(
        event: Event,
        callback: EventContext.Callback
    ) = EventProcessor(
        event,
        sessionStorage,
        eventQueue,
        eventHistory,
        dispatcher,
        triggerManager,
        sessionManager,
        configProvider,
        eventLogger,
        callback
    ).process()
}
