package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that lazily builds its component holder and supplies an injecting view-model
 * factory.
 */
public abstract class BaseBindingActivityWithInjector<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private SavedStateHolder viewModelHolder;

    BaseBindingActivityWithInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The context listener can fire more than once, so the flag limits this block to a
                // single run.
                if (!BaseBindingActivityWithInjector.this.injected) {
                    BaseBindingActivityWithInjector.this.injected = true;
                    // Only the casts are performed; their results are not used.
                    ActivityInjector injector = (ActivityInjector) BaseBindingActivityWithInjector.this.getComponent();
                    InjectionTarget target = (InjectionTarget) BaseBindingActivityWithInjector.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained view-model state is only wired up when the application is injectable; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof InjectableApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.viewModelHolder = ((ActivityRetainedComponentManager.findIgnoreUnknownProperties) new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)).findIgnoreUnknownProperties;
            // A fresh holder receives the activity's default creation extras.
            if (this.viewModelHolder.savedState == null && this.viewModelHolder.extras == null) {
                SavedStateHolder holder = this.viewModelHolder;
                CreationExtras defaultExtras = getDefaultViewModelCreationExtras();
                // Extras are set only while no saved state exists, so a restored holder keeps its
                // state.
                if (holder.savedState == null) {
                    holder.extras = defaultExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Extras are cleared on destroy so the holder, which may outlive this activity, holds
            // no reference to its creation extras; the null check covers non-injectable
            // applications.
            holder.extras = null;
        }
    }

    @Override // o.ComponentProvider
    public final Object getComponent() {
        return getComponentManager().obtainComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // holder, and the lock ensures only one holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is kept as the fallback for view models without an entry in the
        // injected key set.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig factoryConfig = ((ViewModelFactories.ActivityEntry) EntryPointLookup.get(this, ViewModelFactories.ActivityEntry.class)).getFactoryConfig();
        return new InjectingViewModelFactory(factoryConfig.viewModelKeys, defaultViewModelProviderFactory, factoryConfig.componentCreator);
    }
}
