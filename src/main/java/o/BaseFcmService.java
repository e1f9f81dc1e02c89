/*
 * Base class for the FCM messaging service that injects its dependencies once, in onCreate and
 * before the superclass runs. The Hilt component comes lazily from a ServiceComponentManager,
 * which is created with double-checked locking on a private lock object.
 */
package o;

import com.torlavia.stockplus.service.FCMService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseFcmService extends FirebaseMessagingService implements GeneratedComponentProvider {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override public void onCreate() {
        // The flag stops a second injection if onCreate runs again on this same instance.
        if (!injected) { // inject only once
            injected = true;

            // Both casts require the generated component to implement FcmServiceInjector and this
            // object to be an FCMService.
            FcmServiceInjector injector = (FcmServiceInjector) generatedComponent();
            injector.inject((FCMService) this);
        }

        super.onCreate();
    }

    private ServiceComponentManager componentManager() {
        // The field is volatile, so a manager published inside the lock is fully visible to
        // threads that take this unlocked fast path.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
