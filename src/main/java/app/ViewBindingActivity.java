/*
 * Base Hilt activity for data-bound screens. One ActivityComponentManager is created on first use
 * and supplies the component. The first time a context becomes available, the injected flag is set
 * and the component is fetched. When the application is a GeneratedComponentManager, onCreate
 * takes the SavedStateHandleHolder and onDestroy clears it, and the view model factory is wrapped
 * by Hilt's activity factory.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.GeneratedComponentProvider;
import o.ActivityInjector;
import o.InjectionTarget;



public abstract class ViewBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {

    /**
     * Volatile so the unlocked check in componentSupplier sees a manager published by another
     * thread.
     */
    private volatile ActivityComponentManager component;
    private final Object lock;
    boolean injected;

    private SavedStateHandleHolder cachedHolder;

    ViewBindingActivity() {
        lock = new Object();

        this.injected = false;

        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ViewBindingActivity<VB> activity = ViewBindingActivity.this;
                // The flag keeps this body from running again if the listener fires more than
                // once.
                if (!activity.injected) {
                    activity.injected = true;
                    // Only the types of the component and of this activity are checked here.
                    ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
                    InjectionTarget target = (InjectionTarget) activity;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // With any other application the holder stays null, which onDestroy checks.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.cachedHolder = componentSupplier().getSavedStateHandleHolder();
            // An invalid holder gets the default view model creation extras.
            if (this.cachedHolder.isInvalid()) {
                this.cachedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.cachedHolder != null) {
            this.cachedHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentSupplier().generatedComponent();
    }

    private ActivityComponentManager componentSupplier() {
        // Checked again inside the lock so two threads cannot each create a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }

        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one rather than replacing it outright.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
