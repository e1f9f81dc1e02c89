package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

public abstract class BindingActivityForInjectedFragment<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private ViewModelState viewModelState;

    /**
     * The listener runs when a context becomes available. The flag means injection runs only once,
     * even if the context comes back later.
     */
    BindingActivityForInjectedFragment() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BindingActivityForInjectedFragment<VB> autoBinder = BindingActivityForInjectedFragment.this;
                if (!autoBinder.injected) {
                    autoBinder.injected = true;
                    GeneratedComponentProvider prerequisites = (GeneratedComponentProvider) autoBinder.generatedComponent();
                    InjectedFragment fragment = (InjectedFragment) autoBinder;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained view-model state only exists when the application holds the generated
        // component. Otherwise viewModelState stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().componentManager;
            this.viewModelState = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default creation extras are filled in only when the state has neither a handle nor
            // extras, so existing values are never overwritten.
            if (this.viewModelState.handle == null && this.viewModelState.extras == null) {
                ViewModelState state = this.viewModelState;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (state.handle == null) {
                    state.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelState viewModelState = this.viewModelState;
        if (viewModelState != null) {
            // Extras are dropped on destroy, so the retained state holds no reference to this
            // activity's extras.
            viewModelState.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the field is volatile, so a manager built on one thread is fully
     * seen by others, and only one manager is ever created.
     */
    private ComponentManager componentManager() {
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        EntryPoints.ViewModelFactories builder = EntryPointHelper.findEntryPoint(this, EntryPoints.ViewModelFactoryEntryPoint.class).viewModelFactories();
        Set<String> set = builder.hiltViewModelKeys;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        ViewModelComponentBuilder componentBuilder = builder.componentBuilder;
        return new HiltViewModelFactory(set, defaultViewModelProviderFactory, componentBuilder);
    }
}
