/*
 * Base activity for data-bound screens that wires up Hilt dependency injection and view-model
 * support. The constructor registers a listener that injects dependencies the first time a context
 * becomes available, taking the component from an ActivityComponentManager that is created lazily
 * and then reused. onCreate attaches a saved-state holder when the application provides generated
 * components, and onDestroy clears it. Once the superclass reports a ready binding, it is passed
 * on to subclasses through onBindView.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class ViewBindingActivity<VB extends ViewDataBinding> extends app.WebViewNavigator<VB> implements GeneratedComponentProvider {
    /**
     * Guards injection so it runs only once, even if a context becomes available again.
     */
    boolean injected = false;
    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder viewModelHolder;

    public ViewBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!ViewBindingActivity.this.injected) {
                    // The flag is set before injecting. The casts require the component to be a
                    // FundamentalDetailInjector and this instance a FundamentalDetailActivity.
                    ViewBindingActivity.this.injected = true;
                    ((FundamentalDetailInjector) ViewBindingActivity.this.generatedComponent()).inject((FundamentalDetailActivity) ViewBindingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder reporting invalid gets this activity's default view-model creation
            // extras; a valid one is left unchanged.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /** Hands the ready binding on to the screen's binding hook. */
    @Override
    public void onBindingReady(VB binding, Bundle savedInstanceState) {
        // The base handling runs first, so onBindView sees the binding only after it.
        super.onBindingReady(binding, savedInstanceState);
        onBindView(binding, savedInstanceState);
    }

    /** The screen's binding hook: sets up its views once the binding is ready. */
    public void onBindView(VB binding, Bundle savedInstanceState) {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's DefaultViewModelFactories, so view models
        // can be created through the activity's component.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
