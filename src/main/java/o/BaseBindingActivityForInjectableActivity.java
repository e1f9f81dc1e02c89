package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity for data-bound screens that owns a lazily built component provider and keeps
 * retained creation extras in step with the activity lifecycle.
 */
public abstract class BaseBindingActivityForInjectableActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentOwner {
    private final Object componentLock = new Object();
    private volatile ActivityComponentProvider componentManager;
    boolean injected;
    private SavedStateHolder viewModelHolder;

    BaseBindingActivityForInjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes the listener act once even if the context becomes available
                // again, such as after recreation of the same instance.
                if (!injected) {
                    injected = true;
                    // Type checks only; the injector is not invoked here.
                    ActivityInjector injector = (ActivityInjector) generatedComponent();
                    InjectableActivity activity = (InjectableActivity) BaseBindingActivityForInjectableActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    private ActivityComponentProvider getComponentManager() {
        // Double-checked locking; the field is volatile so a provider built inside the lock is
        // fully visible to threads that skip it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the fallback for view models not listed in the configured
        // keys.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig factoryConfig =
                EntryPointLookup.
                        get(this, ViewModelFactories.FactoryEntryPoint.class).
                        factoryConfig();
        return new KeyedViewModelFactory(factoryConfig.viewModelKeys,
                defaultFactory,
                factoryConfig.componentBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is wired only when the application hosts components; otherwise the holder
        // stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentHost) {
            ActivityRetainedComponentManager lifecycleModule = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;

            ViewModelStoreOwner owner = lifecycleModule.ProtoBufTypeBuilder;
            Context context = lifecycleModule.BuiltInFictitiousFunctionClassFactory;

            ViewModelProvider provider = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(lifecycleModule, context));

            ActivityRetainedComponentManager.findIgnoreUnknownProperties viewModel = provider.get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class);
            viewModelHolder = viewModel.findIgnoreUnknownProperties;
            // Default extras are stored only while the holder has neither saved state nor extras,
            // so values set by an earlier instance survive recreation.
            if (viewModelHolder.savedState == null && viewModelHolder.extras == null) {
                SavedStateHolder holder = viewModelHolder;
                CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
                if (holder.savedState == null) {
                    holder.extras = defaultExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder may be null when the application is not a ComponentHost.
        if (viewModelHolder != null) {
            // Clearing extras drops references to this activity's creation extras once it is
            // destroyed.
            this.viewModelHolder.extras = null;
        }
    }

}
