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
 * Base activity that creates its Hilt component lazily and injects itself once, when the context
 * first becomes available.
 */
public abstract class HiltDataBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentProvider generatedComponentManager;
    boolean injected = false;
    private final Object lock = new Object();
    private SavedStateHolder viewModelHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentSource) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            // The holder comes from a ViewModel scoped to the retained component, so it outlives
            // configuration changes.
            SavedStateHolder createViewModelHolder = new ViewModelProvider(retainedManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = createViewModelHolder;
            if (createViewModelHolder.handle == null && this.viewModelHolder.extras == null) {
                // A holder without state yet receives the default creation extras
                SavedStateHolder holder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                // This is checked again so that extras never replace a SavedStateHandle that has
                // already been created.
                if (holder.handle == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            // The extras hold a reference to this activity, so they are cleared here and the
            // retained holder does not keep a destroyed instance.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        // Double-checked locking on the volatile field builds the manager only once, even when
        // called from several threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    HiltDataBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltDataBindingActivity<VB> bindingActivity = HiltDataBindingActivity.this;
                // The flag makes injection run only on the first context callback.
                if (!bindingActivity.injected) {
                    bindingActivity.injected = true;
                    ActivityInjector injector = (ActivityInjector) bindingActivity.generatedComponent();
                    InjectedActivity activity = (InjectedActivity) bindingActivity;
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryParts parts = EntryPointLookup.get(this, ViewModelFactorySupport.FactoryEntryPoint.class).getFactoryParts();
        // View models with known keys are created through the component. Any other view model
        // falls back to the default factory.
        return new InjectingViewModelFactory(parts.viewModelKeys, defaultFactory, parts.componentCreator);
    }
}
