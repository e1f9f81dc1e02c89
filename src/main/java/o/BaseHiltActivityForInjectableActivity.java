package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that builds its dependency component lazily and injects once, when the context
 * first becomes available.
 */
public abstract class BaseHiltActivityForInjectableActivity extends BaseActivity implements ComponentHolder {
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();
    private SavedStateHolder retainedHolder;

    boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before onCreate runs.
     */
    BaseHiltActivityForInjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseHiltActivityForInjectableActivity baseHiltActivity = BaseHiltActivityForInjectableActivity.this;
                // The flag is set before the component is fetched, so any later context-available
                // callback returns here without fetching it again.
                if (baseHiltActivity.injected) {
                    return;
                }
                baseHiltActivity.injected = true;
                // The component and the activity are only cast here.
                ActivityInjector injector = (ActivityInjector) baseHiltActivity.generatedComponent();
                InjectableActivity activity = (InjectableActivity) baseHiltActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up when the application is a ComponentApplication;
        // otherwise retainedHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            ViewModelStoreOwner viewModelStoreOwner = activityRetainedComponentManager.ProtoBufTypeBuilder;
            // ViewModelProvider returns the same instance for the same store owner and class, so
            // the holder outlives configuration changes of this activity.
            this.retainedHolder = new ViewModelProvider(viewModelStoreOwner, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder holder = this.retainedHolder;
            // Creation extras are stored only when the holder has neither saved state nor extras,
            // so the first activity instance's extras are kept and later recreations do not
            // overwrite them.
            if (holder.savedState == null && holder.creationExtras == null) {
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (this.retainedHolder.savedState == null) {
                    this.retainedHolder.creationExtras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the extras on destroy stops the retained holder from keeping this instance's
        // extras alive; savedState is left untouched.
        SavedStateHolder holder = this.retainedHolder;
        if (holder != null) {
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
     * fully constructed manager.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, not replaced, so view models outside
        // factoryParams.viewModelKeys can still be built by it.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams factoryParams = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryParams();
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, (ViewModelProvider.Factory) defaultFactory, factoryParams.componentBuilder);
    }
}
