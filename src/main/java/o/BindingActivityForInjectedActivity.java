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
 * Activity base that creates its component holder lazily and ties the retained saved-state holder
 * to this activity's lifecycle.
 */
public abstract class BindingActivityForInjectedActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentProvider {
    private SavedStateHolder savedStateHolder;
    private final Object lock = new Object();
    private volatile ActivityComponentHolder component = null;
    boolean injected = false;

    BindingActivityForInjectedActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BindingActivityForInjectedActivity bindingActivity = BindingActivityForInjectedActivity.this;
                // The flag makes the body run only once, even if the context becomes available
                // again.
                if (!bindingActivity.injected) {
                    bindingActivity.injected = true;
                    // only the casts remain; nothing is injected here
                    ActivityInjector injector = (ActivityInjector) bindingActivity.generatedComponent();
                    InjectedActivity activity = (InjectedActivity) bindingActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing is set up unless the application holds a component, so the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof ApplicationComponentHolder) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            this.savedStateHolder = new ViewModelProvider(retainedManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder holder = this.savedStateHolder;
            // Default extras are only supplied when the holder has neither a handle nor extras
            // yet.
            if (holder.handle == null && holder.extras == null) {
                SavedStateHolder holder2 = this.savedStateHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder2.handle == null) {
                    holder2.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHolder;
        if (holder != null) {
            // Drops the extras so the retained holder does not keep them past this activity.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so other threads see a fully built holder.
     */
    private ActivityComponentHolder componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig factoryConfig = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryConfig();
        // Wraps the default factory so the keys in the config are built through the component
        // builder.
        return new KeyedViewModelFactory(factoryConfig.keySet, defaultViewModelProviderFactory, factoryConfig.componentBuilder);
    }
}
