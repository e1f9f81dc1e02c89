package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base whose dependency component is created lazily and injected once, when the context
 * first becomes available.
 */
public abstract class HiltActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentManagerHolder {
    private volatile ActivityComponentHolder componentManager;

    private final Object componentLock = new Object();
    private RetainedStateHolder viewModelHolder;
    public HiltActivityBase() {
        // Registered in the constructor, so injection runs during super.onCreate, before the
        // retained-state setup below it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if the listener fires again.
                if (injected) {
                    return;
                }

                injected = true;
                ((ChartAnalysisInjector) generatedComponent()).inject((InvestmentRecommendAIChartAnalysisDetailActivity) HiltActivityBase.this);
            }
        });
    }
    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained state is set up only when the application hosts the component tree.
        if (getApplication() instanceof ComponentHostApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentHolder().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            // The holder comes from a view model, so after recreation the same holder instance is
            // returned.
            viewModelHolder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
                    .findIgnoreUnknownProperties;
            RetainedStateHolder holder = viewModelHolder;
            // Extras are stored only on first use, while neither saved state nor extras are set
            // yet.
            if (holder.savedState == null && holder.extras == null) {
                RetainedStateHolder holder_ = viewModelHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (holder_.savedState == null) {
                    holder_.extras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewModelHolder != null) {
            // Clearing the extras on destroy means the retained holder no longer keeps this
            // instance's creation extras.
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private ActivityComponentHolder componentHolder() {
        // Double-checked locking: the volatile field and the lock together make sure only one
        // holder is ever created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySettings settings = EntryPointAccessor.get(
                        this,
                        ViewModelFactories.ActivityEntryPoint.class)
                        .factorySettings();
        return new InjectingViewModelFactory(settings.viewModelKeys, factory, settings.componentBuilder);
    }
}
