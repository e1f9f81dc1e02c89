package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Lazily builds the Hilt activity component and, when the application is a GeneratedComponentManager,
 * keeps a retained holder that survives configuration changes.
 */
public abstract class Hilt_SimulatedInvestmentRegisterActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    private SavedStateHandleHolder componentHolder;

    public Hilt_SimulatedInvestmentRegisterActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SimulatedInvestmentRegisterActivity<VB> mode = Hilt_SimulatedInvestmentRegisterActivity.this;
                // The flag makes injection run at most once even if the context becomes available
                // again.
                if (!mode.injected) {
                    mode.injected = true;
                    GeneratedComponent gn = (GeneratedComponent) mode.generatedComponent();
                    SimulatedInvestmentRegisterActivity activity = (SimulatedInvestmentRegisterActivity) mode;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = componentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the fully built manager visible to
        // other threads, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
