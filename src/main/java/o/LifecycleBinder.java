/*
 * Provides a lifecycle-based event scope: the lifecycle's events come from a wrapped event source,
 * a fixed mapper names the event that ends the scope opened by each event, and scope resolution is
 * delegated to a shared resolver. peekEvent derives the latest event from the lifecycle's current
 * state, pushes it into the source's subject, and reads it back.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.lifecycle.LifecycleEndedException;

public final class LifecycleBinder implements EventScopeProvider {
    /**
     * Pairs each opening event with its closing one, for example ON_START with ON_STOP; ON_PAUSE
     * also maps to ON_STOP.
     */
    private static final EventMapper<Lifecycle.Event> EVENT_MAPPER = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            // ON_STOP, ON_DESTROY and any other event leave no later event to close on, so the
            // mapper throws instead of returning one.
            default:
                StringBuilder sb = new StringBuilder("Lifecycle has ended! Last event was ");
                sb.append(event);
                throw new LifecycleEndedException(sb.toString());
        }
    };
    private final EventMapper<Lifecycle.Event> eventMapper;
    private final LifecycleEventSource lifecycleHolder;

    public static LifecycleBinder create(LifecycleOwner lifecycleOwner) {
        return new LifecycleBinder(lifecycleOwner.getLifecycle(), EVENT_MAPPER);
    }

    private LifecycleBinder(Lifecycle lifecycle, EventMapper<Lifecycle.Event> eventMapper) {
        this.lifecycleHolder = new LifecycleEventSource(lifecycle);
        this.eventMapper = eventMapper;
    }

    @Override
    public final EventSource<Lifecycle.Event> events() {
        return this.lifecycleHolder;
    }

    @Override
    public final EventMapper<Lifecycle.Event> eventMapper() {
        return this.eventMapper;
    }

    @Override
    public final ScopeSignal scope() {
        // Passes this binder to the resolver, which can read events and the mapper through the
        // methods above.
        return ScopeResolver.resolveFromLifecycle(this);
    }

    @Override
    public final Object peekEvent() {
        Lifecycle.Event lifecycleEvent;
        LifecycleEventSource eventSource = this.lifecycleHolder;
        // Maps the current state to the event that leads into it; for example RESUMED gives
        // ON_RESUME, whose closing event is ON_PAUSE, and DESTROYED falls to ON_DESTROY.
        switch (eventSource.lifecycle.getCurrentState()) {
            case INITIALIZED:
                lifecycleEvent = Lifecycle.Event.ON_CREATE;
                break;
            case CREATED:
                lifecycleEvent = Lifecycle.Event.ON_START;
                break;
            case STARTED:
            case RESUMED:
                lifecycleEvent = Lifecycle.Event.ON_RESUME;
                break;
            default:
                lifecycleEvent = Lifecycle.Event.ON_DESTROY;
                break;
        }
        // Emits the derived event into the subject so its latest value reflects the current state
        // before it is read back.
        eventSource.eventsSubject.onNext(lifecycleEvent);
        Lifecycle.Event lastEvent = null;
        Object value = this.lifecycleHolder.eventsSubject.latestValue.get();
        // If the subject holds a completion or error notification, no event can be extracted and
        // null is returned.
        if (!NotificationValues.isCompleted(value) && !NotificationValues.isFailed(value)) {
            lastEvent = (Lifecycle.Event) NotificationValues.getValue(value);
        }
        return lastEvent;
    }
}
