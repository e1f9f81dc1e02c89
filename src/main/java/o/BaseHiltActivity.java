/*
 * Base activity that adds Hilt dependency injection to a data-binding activity and injects itself
 * as a MainActivity. A listener registered in the constructor injects the activity once its
 * context is available, using the component from a lazily created ActivityComponentManager.
 * onCreate takes the saved-state holder from that same manager, and onDestroy clears it. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.main.MainActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseHiltActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHolder;

    /**
     * Guards injection so that it runs at most once per instance, even if the context-available
     * callback fires again.
     */
    boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseHiltActivity<VB> actions = BaseHiltActivity.this;
                if (!actions.injected) {
                    // The flag is set before injecting, and the cast means this instance must be a
                    // MainActivity or a ClassCastException is thrown.
                    actions.injected = true;
                    ((MainActivityInjector) actions.generatedComponent()).injectMainActivity((MainActivity) (Object) actions);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, savedStateHolder stays null,
        // which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is seeded with this activity's default creation extras so that
            // saved-state handles can be built for its ViewModels.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // The platform factory is kept as the fallback that Hilt's activity factory wraps.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
