package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;

import java.util.Set;

public abstract class Hilt_MarketTrendFutureFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB>
        implements ComponentManagerHolder {

    private volatile FragmentComponentProvider componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        if (!injected) {
            injected = true;
            MarketTrendFutureFragment marketTrendFutureFragment = (MarketTrendFutureFragment) this;
            MarketTrendFutureFragmentInjector injector = (MarketTrendFutureFragmentInjector) generatedComponent();
            injector.injectMarketTrendFutureFragment(marketTrendFutureFragment);
        }
    }

    private ContextWrapper baseContext;
    private boolean disableGetContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = baseContext;
        boolean sameContext;
        if (context != null) {
            // unwrap to the underlying Activity before comparing
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeInjector();
        if (!injected) {
            injected = true;
            MarketTrendFutureFragment marketTrendFutureFragment = (MarketTrendFutureFragment) this;
            MarketTrendFutureFragmentInjector injector = (MarketTrendFutureFragmentInjector) generatedComponent();
            injector.injectMarketTrendFutureFragment(marketTrendFutureFragment);
        }
    }

    private void initializeInjector() {
        if (baseContext == null) {
            baseContext = new ComponentContexts.FragmentScopedContext(super.getContext(), this);
            disableGetContext = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeInjector();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContexts.FragmentScopedContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentProvider componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySource factorySource = EntryPointLookup
                .get(this, ViewModelFactories.EntryPoint.class)
                .factorySource();
        Set<String> set = factorySource.viewModelKeys;
        ViewModelComponentCreator extras = factorySource.componentCreator;
        return new InjectingViewModelFactory(set, factory, extras);
    }
}
