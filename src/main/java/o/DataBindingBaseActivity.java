package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that injects its members on first context availability and scopes saved-state
 * creation extras to the retained view model.
 */
public abstract class DataBindingBaseActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentSupplier {
    private SavedStateHolder viewModelHolder;
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so it runs at most once per instance, even if the context becomes available
     * again.
     */
    boolean injected = false;

    public DataBindingBaseActivity() {
        // Registered in the constructor so injection happens before onCreate runs. The cast
        // assumes the concrete instance is a ProfileEditActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (DataBindingBaseActivity.this.injected) {
                    return;
                }
                DataBindingBaseActivity.this.injected = true;
                ((ProfileEditActivityInjector) DataBindingBaseActivity.this.generatedComponent()).injectProfileEditActivity((ProfileEditActivity) DataBindingBaseActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Component setup only runs when the application owns the application component; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof ApplicationComponentOwner) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = activityRetainedComponentManager.viewModelStoreOwner;
            Context context = activityRetainedComponentManager.context;
            ViewModelProvider.Factory factory = new ActivityRetainedComponentManager$4(activityRetainedComponentManager, context);
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner, factory);
            this.viewModelHolder = viewModelProvider.get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            // Only a holder without a handle and without extras receives the creation extras
            if (this.viewModelHolder.handle == null && this.viewModelHolder.extras == null) {
                SavedStateHolder savedStateHolder = this.viewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (savedStateHolder.handle == null) {
                    savedStateHolder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Extras are dropped on destroy so the retained holder does not keep this activity's
        // creation extras alive.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().component();
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock once the holder
     * exists, and the lock ensures only one holder is ever created.
     */
    private ActivityComponentHolder componentManager() {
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
        // Wraps the default factory so that view model keys from the component are created through
        // the component builder, while other keys fall back to the default factory.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParts factoryParts = EntryPointLookup.get(this, ViewModelFactories.FactoryEntryPoint.class).getFactoryParts();
        return new ScopedViewModelFactory(factoryParts.viewModelKeys, factory, factoryParts.componentBuilder);
    }
}
