/*
 * Keeps lifecycle listeners in a set and, on start, runs StateChecks.verify() before it sets the
 * started flag.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry implements RegistryComponent, Startable {
    private final Set<LifecycleEvents.Listener> listeners = new HashSet<>();
    private boolean started = false;

    public final void start() {
        StateChecks.verify();
        this.started = true;
        for (LifecycleEvents.Listener listener : this.listeners) {}
    }
}
