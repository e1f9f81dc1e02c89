package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for fragments whose dependencies come from a generated component. Injection runs at most
 * once per instance, on whichever onAttach overload runs first.
 */
public abstract class BaseBindingFragmentForMarketTrendGlobalFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
        implements GeneratedComponentProvider {

    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Both onAttach overloads can run for one attach, so this flag keeps the fragment from
        // being injected twice.
        if (!injected) {
            injected = true;
            ((MarketTrendGlobalFragmentInjector) generatedComponent())
                    .injectAmplitudeTracker((MarketTrendGlobalFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The component context was built for one Activity. Re-attaching to a different Activity
        // would leave the fragment bound to the old one, so that case throws instead.
        boolean sameActivity = true;
        Context context = componentContext;
        if (context != null) {
            // Unwrap down to the Activity the component context was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        if (!sameActivity) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
        }
        inject();
        if (!injected) {
            injected = true;
            ((MarketTrendGlobalFragmentInjector) generatedComponent())
                    .injectAmplitudeTracker((MarketTrendGlobalFragment) (Object) this);
        }
    }

    private void inject() {
        if (componentContext == null) {
            // Created only on the first attach and reused on every later attach and every
            // getContext call.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless GetContextFix reported the first host context
        // as disabled. In that case the cached component context is returned even after detach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the fragment's component context, so views inflated here see
        // that context rather than the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile so another thread never sees a half-built
        // provider.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
