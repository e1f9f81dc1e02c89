package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that creates its Hilt component lazily and injects itself once, when the context
 * becomes available.
 */
public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends BindingActivityBase<VB> implements GeneratedComponentHolder {
    private ComponentHolder holder;
    private volatile ComponentManager manager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public HiltBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBindingActivity hiltBindingActivity = HiltBindingActivity.this;
                if (!hiltBindingActivity.injected) {
                    // The flag is set before injecting, so a repeated callback never injects
                    // twice. The cast requires the instance to be a
                    // HoldStockPasswordChangeActivity.
                    hiltBindingActivity.injected = true;
                    ((ActivityInjector) hiltBindingActivity.generatedComponent()).inject((HoldStockPasswordChangeActivity) hiltBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only applications implementing ComponentOwner get a retained holder. Otherwise holder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentOwner) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are attached only when the holder has neither a handle nor extras, so a
            // retained holder keeps existing state.
            if (this.holder.handle == null && this.holder.extras == null) {
                ComponentHolder componentHolder = this.holder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (componentHolder.handle == null) {
                    componentHolder.extras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            // Drops the creation extras so the retained holder no longer keeps them after this
            // activity is destroyed.
            componentHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the manager, once created, visible to
        // other threads.
        if (this.manager == null) {
            synchronized (this.componentLock) {
                if (this.manager == null) {
                    this.manager = new ComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory together with the entry point's view-model keys and component
        // builder.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        HiltEntryPoint.Factories factories = EntryPointLookup.get(this, HiltEntryPoint.FactoryEntryPoint.class).getFactories();
        return new ViewModelFactoryWrapper(factories.viewModelKeys, defaultViewModelProviderFactory, factories.componentBuilder);
    }
}
