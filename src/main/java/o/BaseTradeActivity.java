/*
 * Injects Hilt dependencies into data-binding activities through a lazily built
 * ActivityComponentManager. The constructor registers a one-shot listener that injects the
 * activity through the generated component once a context exists. onCreate and generatedComponent
 * share the same manager. onCreate gives the saved-state holder its view-model creation extras,
 * the view-model factory is wrapped by Hilt's, and onDestroy clears the holder.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.trade.TradeSchemeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseTradeActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    public BaseTradeActivity() {
        // Fires when the activity's context becomes available. The cast below requires this
        // instance to be a TradeSchemeActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to at most one run if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((TradeSchemeActivityInjector) generatedComponent()).injectTradeSchemeActivity((TradeSchemeActivity) (Object) BaseTradeActivity.this);
                }
            }
        });
    }

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    private final Object componentLock = new Object();
    boolean injected = false;

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a generated component; otherwise
        // it stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default creation extras so saved-state
            // handles for view models can be built.
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.LifecycleOwner
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one, so injected view models and plain ones both
        // resolve.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
