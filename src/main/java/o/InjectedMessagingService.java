/*
 * Runs dependency injection for a Firebase messaging service. onCreate asks a lazily built
 * ServiceComponentManager for the generated component, casts it to FCMIDServiceInjector and
 * injects into this instance, then lets the superclass create the service. The cast to
 * FCMIDService requires the concrete subclass to be one.
 */
package o;

import com.torlavia.stockplus.service.FCMIDService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectedMessagingService extends FirebaseMessagingService implements ComponentBase {
    private final Object componentLock;
    private volatile ServiceComponentManager componentManager;
    private boolean injected;

    @Override
    public void onCreate() {
        // Dependencies are injected only once, before the service itself is created.
        if (!injected) {
            injected = true;
            ((FCMIDServiceInjector) generatedComponent()).injectFCMIDService((FCMIDService) this);
        }
        super.onCreate();
    }

    private ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one thread creates it.
        if (componentManager == null) {
            final Object localComponentLock = componentLock;
            synchronized (localComponentLock) {
                if (componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    {
        componentLock = new Object();
        injected = false;
    }
}
