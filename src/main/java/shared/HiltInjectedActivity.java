package shared;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base for activities whose component is built lazily on first use and shared by injection,
 * view-model lookup and the retained view-model holder.
 */
public abstract class HiltInjectedActivity extends BaseActivity implements ComponentManagerHolder {
    private volatile ActivityComponentHolder componentHolder;
    private final Object lock;
    private SavedStateHolder viewModelHolder;
    boolean injected;

    /**
     * Constructor registers the injection hook so it fires when a context first becomes available,
     * before subclass code relies on injected fields.
     */
    HiltInjectedActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                HiltInjectedActivity activity = HiltInjectedActivity.this;
                // Runs only for the first available context
                if (!activity.injected) {
                    // Set before resolving the component so a later context-available callback on
                    // the same instance does nothing.
                    activity.injected = true;
                    GeneratedActivityInjector injector = (GeneratedActivityInjector) activity.generatedComponent();
                    InjectionTarget target = (InjectionTarget) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            // Creating the component manager here is the first use if injection has not already
            // forced it.
            ActivityRetainedComponentManager componentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ActivityRetainedComponentManager$4 injectedViewModelFactory = new ActivityRetainedComponentManager$4(componentManager, componentManager.BuiltInFictitiousFunctionClassFactory);
            // The holder comes from a ViewModelProvider, so it survives configuration changes
            // while this activity instance does not.
            this.viewModelHolder = new ViewModelProvider(componentManager.ProtoBufTypeBuilder, injectedViewModelFactory).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // A holder that already has saved state or extras was filled by an earlier instance,
            // so nothing is replaced.
            if (this.viewModelHolder.savedState != null || this.viewModelHolder.extras != null) {
                return;
            }
            SavedStateHolder holder = this.viewModelHolder;
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            // Extras are stored only when no saved state exists; the two are not set together
            // here.
            if (holder.savedState == null) {
                holder.extras = creationExtras;
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Dropping the extras keeps the retained holder from referring to this destroyed
            // activity's creation data.
            holder.extras = null;
        }
    }

    @Override // shared.ComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component holder with double-checked locking
    private ActivityComponentHolder componentManager() {
        // Unsynchronized first check keeps the common path lock-free; the volatile field makes the
        // published holder visible to other threads.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                // Second check under the lock stops two threads that both saw null from building
                // two holders.
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory stays the fallback; the wrapper handles only the keys listed in
        // factoryParams.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams factoryParams = EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryParams();
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, factory, factoryParams.componentBuilder);
    }
}
