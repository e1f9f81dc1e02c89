/*
 * Forwards only values not followed by another within timeout milliseconds to DisclosureEmitter
 * for the screen; collecting a SharedFlow suspends until cancelled.
 */
package o

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

class DebouncedCollector(
    private val flow: SharedFlow<Any?>,
    private val timeout: Long,
    private val screen: DisclosureCollectScreen
) {
    suspend fun collect() {
        flow
            .debounce(timeout)
            .collect(DisclosureEmitter(screen))
    }
}
