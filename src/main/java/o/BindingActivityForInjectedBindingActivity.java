package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Hilt-style activity base: builds its component lazily, marks injection once per instance, and
 * routes default ViewModel creation through an injecting factory.
 */
public abstract class BindingActivityForInjectedBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentSupplier componentManager;
    private SavedStateHolder holder;
    boolean injected = false;
    private final Object componentLock = new Object();

    BindingActivityForInjectedBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BindingActivityForInjectedBindingActivity bindingActivity = BindingActivityForInjectedBindingActivity.this;
                // The context-available callback can fire more than once across the activity's
                // life, so the flag keeps this body to a single run.
                if (bindingActivity.injected) {
                    return;
                }
                bindingActivity.injected = true;
                // Only the component and activity types are checked here; nothing is injected.
                BindingActivityInjector injector = (BindingActivityInjector) bindingActivity.generatedComponent();
                InjectedBindingActivity activity = (InjectedBindingActivity) bindingActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the component application the retained manager is never consulted and holder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            // The holder lives in a retained ViewModel, so it survives configuration changes and
            // is shared by every recreation of this activity.
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder stateHolder = this.holder;
            // Extras are stored only when no saved state and no earlier extras exist, so a
            // recreated activity keeps the first extras instead of replacing them.
            if (stateHolder.savedState == null && this.holder.extras == null) {
                this.holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder stateHolder = this.holder;
        if (stateHolder != null) {
            // Dropping the extras on destroy releases what getDefaultViewModelCreationExtras
            // returned for this activity instance.
            stateHolder.extras = null;
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentSupplier componentManager() {
        // Double-checked locking: the field is volatile, so the unlocked read either sees null or
        // a fully built supplier, and only one supplier is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSupplier(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is wrapped so ViewModels outside the injected key set still fall
        // back to it.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryConfig factoryConfig = EntryPointLookup.get(this, ViewModelFactorySupport.EntryPoint.class).factoryConfig();
        return new InjectingViewModelFactory(factoryConfig.keySet, defaultViewModelProviderFactory, factoryConfig.componentBuilder);
    }
}
