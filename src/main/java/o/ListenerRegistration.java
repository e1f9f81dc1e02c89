/*
 * Adds or removes one listener in the app-wide ListenerTracker and starts or stops the shared
 * source as the listener count leaves or returns to zero.
 */
package o;

import android.content.Context;

final class ListenerRegistration implements Source {
    private final Context appContext;
    final Source.Listener listener;

    ListenerRegistration(Context context, Source.Listener listener) {
        // The application context is kept so every registration reaches the same tracker and no
        // activity is held.
        appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void register() {
        ListenerTracker instance = ListenerTracker.getInstance(appContext);
        Source.Listener listener = this.listener;
        synchronized (instance) {
            instance.listeners.add(listener);
            // After the add the collection is non-empty, so the source is created whenever none is
            // active, and active takes whatever createSource reports.
            if (!instance.active && !instance.listeners.isEmpty()) {
                instance.active = instance.provider.createSource();
            }
        }
    }

    @Override
    public final void unregister() {
        ListenerTracker instance = ListenerTracker.getInstance(appContext);
        Source.Listener listener = this.listener;
        synchronized (instance) {
            instance.listeners.remove(listener);
            // Only removing the last listener releases the provider, so other registrations keep
            // the source running.
            if (instance.active && instance.listeners.isEmpty()) {
                instance.provider.release();
                instance.active = false;
            }
        }
    }

    @Override
    public final void flush() {
    }
}
