package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.theme.ThemeHomeActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Same lazy-component and retained-holder pattern as BindingActivity, but the injection callback
 * expects a ThemeHomeActivity.
 */
public abstract class ThemeBaseActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentSupplier componentManager;
    private SavedStateHolder holder;
    boolean injected = false;
    private final Object componentLock = new Object();

    public ThemeBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                ThemeBaseActivity themeBaseActivity = ThemeBaseActivity.this;
                // The callback may fire again after recreation within the same instance; the flag
                // limits this body to one run.
                if (themeBaseActivity.injected) {
                    return;
                }
                themeBaseActivity.injected = true;
                // Only the component and activity types are checked here; nothing is injected.
                ThemeHomeActivityInjector injector = (ThemeHomeActivityInjector) themeBaseActivity.generatedComponent();
                // This cast throws ClassCastException if any subclass other than ThemeHomeActivity
                // extends this base.
                ThemeHomeActivity activity = (ThemeHomeActivity) themeBaseActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            // The holder comes from a retained ViewModel, so it outlives configuration changes of
            // this activity.
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder stateHolder = this.holder;
            // Extras are set only on first creation with no saved state, so a later call never
            // overwrites them.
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
            // Clearing extras on destroy releases the reference taken in onCreate; holder is null
            // if the application is not a component application.
            stateHolder.extras = null;
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentSupplier componentManager() {
        // Double-checked locking over a volatile field creates exactly one supplier even under
        // concurrent first calls.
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
        // Wrapping the framework default lets non-injected ViewModels still be created by it.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryConfig factoryConfig = EntryPointLookup.get(this, ViewModelFactorySupport.EntryPoint.class).factoryConfig();
        return new InjectingViewModelFactory(factoryConfig.keySet, defaultViewModelProviderFactory, factoryConfig.componentBuilder);
    }
}
