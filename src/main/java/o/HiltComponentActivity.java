/*
 * Injects the activity through its Hilt activity component the first time a context becomes
 * available, sharing one lazily built ActivityComponentManager. onCreate fetches a saved-state
 * holder when the application is itself a component manager and gives an invalid holder default
 * view-model creation extras; onDestroy clears that holder. The default view-model factory is
 * wrapped through DefaultViewModelFactories so Hilt can supply view models.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Serves as the lock for the double-checked creation in componentManager().
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so that threads skipping the lock see a fully built manager once it is published
     * inside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private SavedStateHandleHolder retainedHolder;

    public HiltComponentActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag limits injection to one run per instance.
                if (!HiltComponentActivity.this.injected) {
                    HiltComponentActivity.this.injected = true;
                    ((ActivityInjector) HiltComponentActivity.this.generatedComponent()).inject((InvestLevelHistoryActivity) (Object) HiltComponentActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips the holder when the application is not a component manager, leaving retainedHolder
        // null so onDestroy does nothing.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras.
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
