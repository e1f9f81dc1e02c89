/*
 * Base activity that builds a Hilt activity component lazily and injects the subclass once its
 * context is available. The constructor registers the injection listener, and the component
 * manager is created on first use under a lock. onCreate links a saved-state holder, which
 * onDestroy clears, and the view model factory is wrapped so Hilt-aware view models can be
 * created.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class HiltActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    public HiltActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // This flag makes injection run at most once per instance, even if the listener
                // fires again.
                if (injected) {
                    return;
                }

                injected = true;
                ((ChartAnalysisInjector) generatedComponent()).injectInto((InvestmentRecommendAIChartAnalysisDetailActivity) (Object) HiltActivityBase.this);
            }
        });
    }
    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application provides a Hilt component. Otherwise
        // viewModelHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentHolder().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                // An invalid holder is given this activity's default creation extras, so that
                // saved state handles can be built from them.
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
        return componentHolder().generatedComponent();
    }

    private ActivityComponentManager componentHolder() {
        // Double-checked locking: because the field is volatile, calls after the first skip the
        // lock once the manager exists.
        if (componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
