package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class BindingActivityForInjectedFragment<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private SavedStateHandleHolder viewModelState;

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
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelState = componentManager().getSavedStateHandleHolder();
            if (this.viewModelState.isInvalid()) {
                this.viewModelState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelState != null) {
            this.viewModelState.clear();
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
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
