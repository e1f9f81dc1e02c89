package shared

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's screen events (such as a screen coming to the front), handed to whoever collects
 * [events]. Posting never waits: with no collector, or a slow one, the oldest buffered events are
 * dropped.
 */
object AppEvents {

    private val flow = MutableSharedFlow<Any>(
        extraBufferCapacity = 16,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
    )

    @JvmStatic
    val events: SharedFlow<Any> = flow.asSharedFlow()

    @JvmStatic
    fun post(event: Any) {
        flow.tryEmit(event)
    }
}
