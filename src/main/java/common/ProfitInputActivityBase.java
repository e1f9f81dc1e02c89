/*
 * Provides an activity base that injects the ProfitInputActivity subclass through Hilt once its
 * context becomes available, using an ActivityComponentManager built lazily. The constructor
 * registers the injection listener. onCreate fetches the manager's SavedStateHandleHolder and
 * fills it with view-model creation extras when it is invalid, and onDestroy clears that holder.
 * The default view-model factory is wrapped by Hilt's activity factory.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import app.BindingActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Base activity that injects {@link ProfitInputActivity} through its generated component
 * once a context is available.
 */
public abstract class ProfitInputActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private SavedStateHandleHolder retainedHolder;

    private volatile ActivityComponentManager componentManager;

    public ProfitInputActivityBase() {
        // Registered in the constructor so it is in place before the activity's creation
        // dispatches context availability; the injected flag keeps a repeat dispatch from
        // injecting twice.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                ProfitInputActivityBase activity = ProfitInputActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ProfitInputActivityInjector) activity.generatedComponent()).injectProfitInputActivity((ProfitInputActivity) (Object) activity);
                }
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up under a GeneratedComponentManager; otherwise
        // retainedHolder stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid one is left as
            // it is.
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            // Clearing releases the holder at the end of this instance's life; it is null when
            // onCreate skipped the setup.
            this.retainedHolder.clear();
        }
    }

    /**
     * Set by the context listener on first injection and never reset, so injection runs once per
     * instance.
     */
    boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Double-checked so concurrent first calls create one manager; the volatile field
                // publishes it.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
