/*
 * Base activity that connects Dagger Hilt to the deep-link redirect screen. The constructor
 * registers a listener that injects the activity through the generated component the first time a
 * context becomes available. That component comes from an ActivityComponentManager created lazily
 * under a lock. onCreate fetches the saved-state holder used for view models, onDestroy clears it,
 * and the default view-model factory is wrapped by Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseDeepLinkActivity extends BaseActivity implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked creation in getComponentManager hands a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so later context-available callbacks skip injection.
     */
    boolean injected = false;

    public BaseDeepLinkActivity() {
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseDeepLinkActivity self = BaseDeepLinkActivity.this;
                // The inject call casts this to DeepLinkRedirectActivity, so any other subclass
                // fails here with a ClassCastException.
                if (!self.injected) {
                    self.injected = true;
                    ((DeepLinkRedirectInjector) self.generatedComponent()).inject((DeepLinkRedirectActivity) self);
                }
            }
        });
    }

    private ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private SavedStateHandleHolder viewModelHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application implementing GeneratedComponentManager provides the holder;
        // otherwise viewModelHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it receives this activity's default
            // extras.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
