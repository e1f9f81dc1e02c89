/*
 * Base Android service that lazily creates a Hilt service component manager and, in onCreate,
 * injects the concrete lock screen service from the manager's generated component.
 */
package o;

import android.app.Service;

import com.torlavia.stockplus.service.LockScreenService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class LockScreenServiceBase extends Service implements ComponentProvider {
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking with the volatile field and the lock means only one manager is
     * created even if several threads call this together.
     */
    private ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object getComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // inject dependencies once, before the service starts
        if (!this.injected) {
            this.injected = true;
            ((LockScreenServiceInjector) getComponent()).injectLockScreenService((LockScreenService) (Object) this);
        }
        // Called after injection, so the base onCreate runs with the service's dependencies
        // already set.
        super.onCreate();
    }
}
