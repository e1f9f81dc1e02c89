package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity that builds its dependency component lazily and injects itself the first time a
 * context becomes available; subclasses are cast to the concrete activity when injected.
 */
public abstract class Hilt_TradingTrendsInvestorOverallDetailActivity<VB extends ViewDataBinding> extends common.BaseActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    boolean injected;

    public Hilt_TradingTrendsInvestorOverallDetailActivity() {
        this.injected = false;
        // Injects the activity once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_TradingTrendsInvestorOverallDetailActivity<VB> activity = Hilt_TradingTrendsInvestorOverallDetailActivity.this;
                // The flag keeps injection to a single run even if the context listener fires
                // again.
                if (!activity.injected) {
                    activity.injected = true;
                    ((TradingTrendsInvestorOverallDetailActivityInjector) activity.generatedComponent()).injectTradingTrendsInvestorOverallDetailActivity((TradingTrendsInvestorOverallDetailActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up when the application can supply components; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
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
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one store is ever
     * created, even with concurrent callers.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
