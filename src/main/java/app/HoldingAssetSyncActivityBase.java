package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that injects into HoldingAssetSyncActivity when a context first becomes available,
 * which happens inside super.onCreate.
 */
public abstract class HoldingAssetSyncActivityBase<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentProvider {

    private SavedStateHolder holder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public HoldingAssetSyncActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HoldingAssetSyncActivityBase<VB> host = HoldingAssetSyncActivityBase.this;
                // Injects only once per instance, even if the context becomes available again.
                if (!host.injected) {
                    host.injected = true;
                    ((HoldingAssetSyncActivityInjector) host.getComponent()).inject((com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained holder is set up only when the application owns a generated component;
        // otherwise holder stays null.
        if (getApplication() instanceof GeneratedComponentOwner) {
            ActivityRetainedComponentManager manager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            // Every path breaks, so the body runs at most once and serves as a block that can exit
            // early.
            while (true) {
                androidx.lifecycle.ViewModelStoreOwner owner = manager.ProtoBufTypeBuilder;
                Context context = manager.BuiltInFictitiousFunctionClassFactory;
                // The holder comes from a ViewModel in the retained owner's store, so the same
                // holder outlives configuration changes.
                holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(manager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
                // Leave a holder that already has a handle or extras unchanged.
                if (holder.handle != null || holder.extras != null) {
                    break;
                }
                SavedStateHolder holder1 = holder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (holder1.handle != null) {
                    break;
                }
                // Extras are stored only while no saved-state handle exists.
                holder1.extras = extras;
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            // Clears extras on destroy so the retained holder does not keep this activity's
            // creation extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Same double-checked locking as the fragment base: one manager per activity.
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
        ViewModelFactories.FactoryParams factoryParams = EntryPointAccessor.get(this,
                ViewModelFactories.ActivityEntryPoint.class).getFactoryParams();
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, delegateFactory, factoryParams.componentBuilder);
    }
}
