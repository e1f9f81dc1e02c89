/*
 * Base activity that adds Hilt injection and view-model support to BaseBindingActivity: a
 * context-available listener injects once, onCreate and onDestroy manage a SavedStateHandleHolder,
 * and a lazily built ActivityComponentManager supplies the generated component. The default
 * view-model factory is wrapped through DefaultViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder holder;
    private volatile ActivityComponentManager manager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public HiltBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBindingActivity hiltBindingActivity = HiltBindingActivity.this;
                // The flag makes injection run at most once per instance even if the listener is
                // called again; the casts require this object to actually be a
                // HoldStockPasswordChangeActivity, or a ClassCastException is thrown.
                if (!hiltBindingActivity.injected) {
                    hiltBindingActivity.injected = true;
                    ((HoldStockPasswordChangeActivity_GeneratedInjector) hiltBindingActivity.generatedComponent()).inject((HoldStockPasswordChangeActivity) (Object) hiltBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only fetched when the application is a GeneratedComponentManager;
        // otherwise it stays null, which is why onDestroy checks it before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the first unsynchronized read see a
        // fully built manager, and the lock keeps two threads from creating two managers.
        if (this.manager == null) {
            synchronized (this.componentLock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
