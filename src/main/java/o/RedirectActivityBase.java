/*
 * Base activity for RedirectActivity that wires in Hilt dependency injection. The constructor
 * registers a context-available listener that injects the activity once through the generated
 * component, and that component comes from an ActivityComponentManager created lazily under
 * double-checked locking. onCreate fetches a SavedStateHandleHolder when the application hosts
 * generated components, and onDestroy clears it. The default ViewModel factory is wrapped by
 * Hilt's DefaultViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.chromecustomtabs.RedirectActivity;



public abstract class RedirectActivityBase extends AppCompatActivity implements GeneratedComponentProvider {
    /**
     * volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection if the context-available callback runs again.
     */
    boolean injected = false;

    public RedirectActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                // Inject dependencies once, as soon as a context is available.
                RedirectActivityBase activity = RedirectActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((RedirectActivity_GeneratedInjector) activity.generatedComponent()).injectRedirectActivity((RedirectActivity) activity);
                }
            }
        });
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application hosts Hilt's generated components;
        // otherwise savedStateHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras before
            // anything uses it.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not set up a holder, as for an application without generated
        // components.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unlocked first check avoids taking the lock once the manager exists; the second
        // check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the framework default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
