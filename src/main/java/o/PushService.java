package o;

import com.torlavia.stockplus.service.FCMIDService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Base of the push token service: injects FCMIDService on its first onCreate, before
 * super.onCreate, the same way BaseFcmService does for FCMService.
 */
public abstract class PushService extends FirebaseMessagingService implements GeneratedComponentProvider {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override public void onCreate() {
        if (!injected) {
            injected = true;
            ((FcmIdServiceInjector) generatedComponent()).inject((FCMIDService) this);
        }
        super.onCreate();
    }

    private ServiceComponentManager componentManager() {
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
