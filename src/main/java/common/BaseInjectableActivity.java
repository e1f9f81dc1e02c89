/*
 * Connects a data-binding activity to Hilt's activity component and saved-state holder. The
 * constructor registers a context-available listener, which sets the injected flag the first time
 * it fires. generatedComponent comes from an ActivityComponentManager built lazily under a lock.
 * onCreate fetches the SavedStateHandleHolder and gives it creation extras when it is invalid, and
 * onDestroy clears it.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.InjectableActivity;


public abstract class BaseInjectableActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private SavedStateHandleHolder navState;
    private volatile ActivityComponentManager componentManager;
    /**
     * Package-private and set by the listener, so its body runs only once even if the context
     * becomes available again.
     */
    boolean injected = false;

    BaseInjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!BaseInjectableActivity.this.injected) {
                    BaseInjectableActivity.this.injected = true;
                    // Only the type checks are made here; no injection call follows
                    InjectableActivityInjector injector = (InjectableActivityInjector) BaseInjectableActivity.this.generatedComponent();
                    // A cast through Object always compiles, but at run time it throws
                    // ClassCastException unless the concrete activity is an InjectableActivity.
                    InjectableActivity activity = (InjectableActivity) (Object) BaseInjectableActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a GeneratedComponentManager application can supply the holder; otherwise navState
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.navState = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it gets the default creation extras for
            // building SavedStateHandles.
            if (this.navState.isInvalid()) {
                this.navState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder branch, so there is nothing to clear.
        if (this.navState != null) {
            this.navState.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Same double-checked locking as in the fragment base, relying on the volatile field.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so activity ViewModels are created through Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
