package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * @param <VB> the type parameter
 */
public abstract class BaseForexActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentOwner {
    /**
     * Created lazily by getComponentHolder under lock; volatile so other threads see the holder
     * fully built.
     */
    private volatile ActivityComponentHolder componentHolder;
    private final Object lock = new Object();
    private SavedStateHolder viewModelHolder;
    boolean injected = false;

    public BaseForexActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps this block to one run per activity even if the context becomes
                // available again.
                if (!BaseForexActivity.this.injected) {
                    BaseForexActivity.this.injected = true;
                    ForexCalculatingActivityInjector injector = (ForexCalculatingActivityInjector) BaseForexActivity.this.generatedComponent();
                    ForexCalculatingActivity activity = (ForexCalculatingActivity) BaseForexActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-component wiring runs only under a ComponentApplication; otherwise
        // viewModelHolder stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) getComponentHolder().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // a holder with neither state nor extras takes this activity's creation extras
            if (this.viewModelHolder.savedState == null && this.viewModelHolder.extras == null) {
                SavedStateHolder holder = this.viewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Rechecked on the local holder so extras never replace existing saved state.
                if (holder.savedState == null) {
                    holder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Drops the extras reference on destroy; the retained holder stays alive.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentHolder getComponentHolder() {
        // Double-checked locking: the outer check skips the lock once set, the inner one stops
        // duplicate creation.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory leaves ViewModels outside factoryConfig.keys to the
        // default path.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig factoryConfig = ((ViewModelFactories.FactoryEntryPoint) EntryPointAccessor.get((Context) this, ViewModelFactories.FactoryEntryPoint.class)).factoryConfig();
        return new InjectingViewModelFactory(factoryConfig.keys, defaultViewModelProviderFactory, factoryConfig.componentBuilder);
    }
}
