package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class Hilt_TradingTrendsActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    private final Object lock = new Object();
    private volatile ActivityComponentProvider componentManager;
    private ComponentHolder holder;
    boolean injected = false;

    public Hilt_TradingTrendsActivity() {
        // Injection runs once, when a context becomes available, which happens before onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps a second context callback from injecting twice.
                if (!Hilt_TradingTrendsActivity.this.injected) {
                    Hilt_TradingTrendsActivity.this.injected = true;
                    ((ActivityGenerated) Hilt_TradingTrendsActivity.this.generatedComponent()).inject((TradingTrendsActivity) Hilt_TradingTrendsActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained component wiring applies only when the application hosts generated components.
        if (getApplication() instanceof GeneratedComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            // The holder lives in a ViewModel, so it survives configuration changes while this
            // activity instance does not.
            holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            ComponentHolder componentHolder = holder;
            // Default creation extras are stored only the first time, when neither a handle nor
            // extras exist yet.
            if (componentHolder.handle == null && componentHolder.creationExtras == null) {
                ComponentHolder componentHolder2 = holder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (componentHolder2.handle == null) {
                    componentHolder2.creationExtras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            // Extras reference this activity, so they are dropped on destroy to avoid leaking it
            // through the retained holder.
            componentHolder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the created manager visible to other
     * threads.
     */
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryModule builder = HiltEntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryModule();
        return new HiltViewModelFactory(builder.viewModelKeys, defaultViewModelProviderFactory, builder.componentBuilder);
    }
}
