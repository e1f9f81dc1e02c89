package shared;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Gives the activity a lazily built component and a view-model factory taken from an entry point.
 */
public abstract class BaseHiltActivity extends BaseActivity implements ComponentOwner
{
    private volatile ActivityComponentSupplier componentManager;
    boolean injected;
    private final Object lock;
    private ViewModelHolder viewModelHolder;
    
    public BaseHiltActivity() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                final BaseHiltActivity activity = BaseHiltActivity.this;
                // The flag makes sure the context callback injects only once, even if the context
                // becomes available again.
                if (!activity.injected) {
                    activity.injected = true;
                    // The casts fail for any subclass that is not a SmartOpenAccountListActivity.
                    final SmartOpenAccountListActivityInjector injector = (SmartOpenAccountListActivityInjector) activity.generatedComponent();
                    final SmartOpenAccountListActivity target = (SmartOpenAccountListActivity) activity;
                }
            }
        });
    }
    
    private ActivityComponentSupplier componentManager() {
        // Double-checked creation; the field is volatile so another thread never sees a half-built
        // supplier.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSupplier(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        final ViewModelFactorySupport.Factories factories = EntryPointLookup.get(this, ViewModelFactorySupport.ViewModelFactoryEntryPoint.class).factories();
        final Set<String> viewModelKeys = factories.viewModelKeys;
        // Keys listed in viewModelKeys go to the delegate factory; the rest fall back to the
        // default factory.
        return new DelegatingViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, factories.delegateFactory);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The retained view model is only looked up when the application holds components.
        if (this.getApplication() instanceof ComponentHolder) {
            final ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.componentManager().retainedComponentManager;
            final ViewModelStoreOwner owner = retainedManager.viewModelStoreOwner;
            final Context context = retainedManager.context;
            final ViewModelHolder type = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            // Creation extras are filled in only when the holder has neither an owner nor extras
            // yet.
            if ((this.viewModelHolder = type).owner == null && type.creationExtras == null) {
                final ViewModelHolder type2 = this.viewModelHolder;
                final CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
                if (type2.owner == null) {
                    type2.creationExtras = defaultViewModelCreationExtras;
                }
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        final ViewModelHolder type = this.viewModelHolder;
        if (type != null) {
            // Dropping the extras on destroy keeps the retained holder from keeping this
            // activity's data.
            type.creationExtras = null;
        }
    }
}
