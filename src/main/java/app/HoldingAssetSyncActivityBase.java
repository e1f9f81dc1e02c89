/*
 * Base activity that wires Hilt dependency injection into HoldingAssetSyncActivity. A
 * context-available listener injects the activity once, using the component from a lazily created
 * ActivityComponentManager. When the application is a GeneratedComponentManager, onCreate fetches
 * the saved-state holder, which onDestroy clears again. The default ViewModel factory is wrapped
 * so Hilt can supply view models.
 */
package app;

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
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;


public abstract class HoldingAssetSyncActivityBase<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {

    private SavedStateHandleHolder holder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context becomes available more than once.
     */
    boolean injected = false;

    public HoldingAssetSyncActivityBase() {
        // The listener is registered in the constructor, so injection happens before onCreate
        // runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HoldingAssetSyncActivityBase<VB> host = HoldingAssetSyncActivityBase.this;
                if (!host.injected) {
                    host.injected = true;
                    ((HoldingAssetSyncActivity_GeneratedInjector) host.generatedComponent()).inject((com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application there is no holder to set up, and holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = getComponentManager().getSavedStateHandleHolder();
            if (this.holder.isInvalid()) {
                // Fills the holder with the default creation extras only when it has none yet.
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers the case where onCreate skipped holder setup.
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unsynchronized first check see a fully
     * built manager, and the lock ensures only one is created.
     */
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
    }
}
