package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that builds its dependency component lazily and injects itself the first time a
 * context becomes available; subclasses are cast to the concrete activity when injected.
 */
public abstract class Hilt_TradingTrendsInvestorOverallDetailActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private CreationExtrasHolder viewModelHolder;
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
        if (getApplication() instanceof ComponentSource) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default creation extras are stored only while the holder has neither state nor
            // extras, so a holder kept across recreation is left untouched.
            if (this.viewModelHolder.state == null && this.viewModelHolder.extras == null) {
                CreationExtrasHolder holder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.state == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Extras are cleared on destroy so the retained holder does not keep this activity's
        // extras; null when onCreate skipped setup.
        CreationExtrasHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.extras = null;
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
