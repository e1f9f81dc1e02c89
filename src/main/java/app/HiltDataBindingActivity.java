/*
 * Connects a data-binding activity to Hilt. The activity component manager is built on first
 * demand and shared by the context callback, onCreate and generatedComponent. onCreate takes a
 * saved-state holder from that manager and onDestroy clears it. View models get a factory that
 * wraps the default one.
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
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.ActivityInjector;
import o.DataBindingActivity;
import o.InjectedActivity;


/**
 * Base activity that creates its Hilt component lazily and injects itself once, when the context
 * first becomes available.
 */
public abstract class HiltDataBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Stays null until componentManager() first runs; volatile so other threads see the finished
     * manager.
     */
    private volatile ActivityComponentManager generatedComponentManager;
    /**
     * Package-private so the anonymous listener in the constructor can set it; the shown code only
     * ever sets it to true.
     */
    boolean injected = false;
    private final Object lock = new Object();
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    private SavedStateHandleHolder viewModelHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // still valid keeps the extras it has.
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

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager(), so whichever caller comes first creates the
        // manager.
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field builds the manager only once, even when
        // called from several threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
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
                    // Fetching the component here creates the manager if no earlier call has done
                    // so.
                    ActivityInjector injector = (ActivityInjector) bindingActivity.generatedComponent();
                    InjectedActivity activity = (InjectedActivity) (Object) bindingActivity;
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's activity factory, which wraps it.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
