/*
 * A Hilt-style base for data-binding activities that creates one ActivityComponentManager on first
 * demand and reuses it. That manager supplies the generated component, the saved-state holder set
 * up in onCreate and the Hilt view-model factory. A context-available listener runs its injection
 * body once. onDestroy clears the holder only when onCreate set it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * @param <VB> the type parameter
 */
public abstract class BaseForexActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the unlocked first check in getComponentHolder never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object lock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    /**
     * Guards the listener body so it runs only once, even if a context becomes available again.
     */
    boolean injected = false;

    public BaseForexActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!BaseForexActivity.this.injected) {
                    BaseForexActivity.this.injected = true;
                    // Calling generatedComponent here is the first use of the component manager,
                    // so this is where it gets created.
                    ForexCalculatingActivityInjector injector = (ForexCalculatingActivityInjector) BaseForexActivity.this.generatedComponent();
                    ForexCalculatingActivity activity = (ForexCalculatingActivity) (Object) BaseForexActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-component wiring runs only under a GeneratedComponentManager; otherwise
        // viewModelHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentHolder().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // what it already has.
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
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building one.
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
        // The base factory is wrapped, so Hilt view models come from the activity factory and all
        // others fall back to the default.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
