/*
 * Supplies a lazily built Hilt service component and injects this service's members once, before
 * the platform's onCreate runs. componentManager creates the ServiceComponentManager under
 * double-checked locking, and onCreate casts the component to the injector and this to
 * StockPlusAppWidgetService, so the concrete instance must be that class.
 */
package o;

import android.widget.RemoteViewsService;

import com.torlavia.stockplus.service.StockPlusAppWidgetService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseWidgetService extends RemoteViewsService implements GeneratedComponentProvider {
    /**
     * Volatile so a thread on the unlocked fast path sees a fully built manager.
     */
    private volatile ServiceComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((WidgetServiceInjector) generatedComponent()).inject((StockPlusAppWidgetService) this);
        }
        super.onCreate();
    }

    private ServiceComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component;
    }
}
