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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class Hilt_MarketTrendFutureFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB>
        implements GeneratedComponentProvider {

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        if (!injected) {
            injected = true;
            MarketTrendFutureFragment marketTrendFutureFragment = (MarketTrendFutureFragment) (Object) this;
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
            MarketTrendFutureFragment marketTrendFutureFragment = (MarketTrendFutureFragment) (Object) this;
            MarketTrendFutureFragmentInjector injector = (MarketTrendFutureFragmentInjector) generatedComponent();
            injector.injectMarketTrendFutureFragment(marketTrendFutureFragment);
        }
    }

    private void initializeInjector() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
