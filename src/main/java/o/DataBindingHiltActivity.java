/*
 * Base activity for data-bound screens that ties the activity to a Hilt activity component. A
 * context-available listener registered in the constructor runs once per instance and checks the
 * component and concrete activity types. onCreate fetches the saved-state holder and onDestroy
 * clears it. A lazily built component manager serves both generatedComponent and the holder
 * lookup. The default view-model factory is handed to Hilt's helper so Hilt-provided view models
 * can be created.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity;




public abstract class DataBindingHiltActivity<VB extends ViewDataBinding> extends app.WebViewNavigator<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private SavedStateHandleHolder retainedHolder;

    public DataBindingHiltActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The injected flag keeps the type check to at most one run per instance.
                if (!DataBindingHiltActivity.this.injected) {
                    DataBindingHiltActivity.this.injected = true;
                    // Only verifies the component and activity types.
                    AIFinderActivityInjector injector = (AIFinderActivityInjector) DataBindingHiltActivity.this.generatedComponent();
                    AIFinderActivity activity = (AIFinderActivity) DataBindingHiltActivity.this;
                }
            }
        });
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only applications that are GeneratedComponentManager instances get a holder; otherwise
        // retainedHolder stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras so saved-state handles for
            // view models can be built from them.
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
