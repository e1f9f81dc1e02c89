package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app-wide stream of [SessionEvent]s: the session side posts, the trade screens collect. */
object SessionEvents {

    // No replay: a screen created after an event does not receive it.
    private val events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 16)

    @JvmStatic
    fun sessionFlow(): SharedFlow<SessionEvent> = events.asSharedFlow()

    /** Hands [event] to every current collector; false when the buffer was full and it was dropped. */
    @JvmStatic
    fun post(event: SessionEvent): Boolean = events.tryEmit(event)
}
