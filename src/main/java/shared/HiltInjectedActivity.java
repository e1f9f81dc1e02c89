/*
 * Base activity that lazily builds one ActivityComponentManager and exposes its generated
 * component, and ties a saved-state holder to the activity lifecycle. The manager is created on
 * first use under a lock, so generatedComponent(), onCreate and the context listener all share the
 * same instance. The first time a context becomes available, the listener sets the injected flag
 * and fetches the component. onCreate takes the holder only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it only if one was taken.
 */
package shared;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.InjectionTarget;


public abstract class HiltInjectedActivity extends app.BaseActivity implements GeneratedComponentProvider {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully
     * constructed manager. Without it, the first unlocked check in componentManager() could see a
     * partly built object.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object lock;
    private SavedStateHandleHolder viewModelHolder;
    /**
     * Set before the component is fetched, so any later context callback skips the block.
     */
    boolean injected;

    HiltInjectedActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                HiltInjectedActivity activity = HiltInjectedActivity.this;
                // Runs only for the first available context
                if (!activity.injected) {
                    activity.injected = true;
                    GeneratedActivityInjector injector = (GeneratedActivityInjector) activity.generatedComponent();
                    InjectionTarget target = (InjectionTarget) (Object) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; otherwise the
            // existing extras are left untouched.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Still null when the Application is not a GeneratedComponentManager, because onCreate
        // then never assigned it.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override // shared.ComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component holder with double-checked locking
    private ActivityComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Passes the base factory to Hilt's activity factory rather than returning it directly, so
        // ViewModel creation goes through the Hilt wrapper.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
