package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity that builds this activity's dependency component lazily, injects it once the
 * context is available, and supplies an injecting view-model factory.
 */
public abstract class BaseBindingActivityForSimulatedInvestmentUserHomeActivity<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private final Object lock = new Object();
    private SavedStateHandleHolder viewModelHolder;

    public BaseBindingActivityForSimulatedInvestmentUserHomeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits injection to one run per instance, even if the listener fires
                // again.
                if (injected) {
                    return;
                }
                injected = true;
                ((SimulatedInvestmentUserHomeInjector) generatedComponent()).inject((SimulatedInvestmentUserHomeActivity) BaseBindingActivityForSimulatedInvestmentUserHomeActivity.this);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // loader, so at most one is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained-holder setup runs only when the application is a GeneratedComponentManager;
        // otherwise viewModelHolder stays null.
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
}
