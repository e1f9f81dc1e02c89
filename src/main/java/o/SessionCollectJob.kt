/*
 * Suspends while collecting SessionEventBus events into SessionFinishCollector until the flow
 * completes or is cancelled.
 */
package o

internal object SessionCollectJob {

    suspend fun collectSessions() {
        SessionEventBus.events()
            .collect(SessionFinishCollector)
    }
}
