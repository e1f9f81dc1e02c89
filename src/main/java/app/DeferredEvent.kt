/*
 * Pending event whose result is a CompletableDeferred that callers can await for an EventResult.
 */
package app

import kotlinx.coroutines.CompletableDeferred

class DeferredEvent : PendingEvent() {
    val result: CompletableDeferred<EventResult> = CompletableDeferred()
}
