package o

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScope

@SingletonScope
class EventBus2 @InjectConstructor constructor(val scope: CoroutineScope) {
    /**
     * This flow has no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()

    // Emits on the bus's own scope so callers don't have to suspend.
    fun emit(event: Event) {
        // Launching makes emit return before any collector receives the event.
        scope.launch {
            mutableEvents.emit(event)
        }
    }

    // The same call under the names other callers use.
    fun post(event: Event) = emit(event)

    fun postEvent(event: Event) = emit(event)

    fun publishEvent(event: Event) = emit(event)

    fun publishAsync(event: Event) = emit(event)

    fun publish(event: Event) = emit(event)
}
