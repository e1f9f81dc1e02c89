package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Activity base that lazily builds its component holder and supplies an injecting view-model
 * factory.
 */
public abstract class BaseBindingActivityWithInjector<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private SavedStateHandleHolder viewModelHolder;

    BaseBindingActivityWithInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The context listener can fire more than once, so the flag limits this block to a
                // single run.
                if (!BaseBindingActivityWithInjector.this.injected) {
                    BaseBindingActivityWithInjector.this.injected = true;
                    // Only the casts are performed; their results are not used.
                    ActivityInjector injector = (ActivityInjector) BaseBindingActivityWithInjector.this.generatedComponent();
                    InjectionTarget target = (InjectionTarget) BaseBindingActivityWithInjector.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained view-model state is only wired up when the application is injectable; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override // o.ComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // holder, and the lock ensures only one holder is ever created.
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
