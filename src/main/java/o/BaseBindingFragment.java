package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryFragment;



/**
 * Hilt context base shared by many binding fragments; onAttach injects MarketTrendCountryFragment's
 * fields when the fragment is one, and hands any other subclass to the component's by-type injector
 * (BindingFragmentByTypeInjector), which fills the members of the screens it knows.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean componentContextInjected = false;

    /** The fragment's binding, under the name some fragments read it. */
    public VB viewBinding() {
        return getBinding();
    }

    /**
     * Called when the Fragment is attached.
     *
     * <p>This is where fragment injection happens.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag makes injection happen once per instance, even though both onAttach overloads
        // may run.
        if (!componentContextInjected) {
            componentContextInjected = true;
            if (this instanceof MarketTrendCountryFragment) {
                ((MarketTrendCountryFragmentInjector) generatedComponent()).injectMarketTrendCountryFragment(
                        (MarketTrendCountryFragment) this);
            } else {
                // The other screens on this base with injected members, by type.
                ((BindingFragmentByTypeInjector) generatedComponent()).injectBindingFragment(this);
            }
        }
    }

    /**
     * Peer to {@link #onAttach(Context)}.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context, once set, must belong to the same activity.
        Context context = componentContext;
        boolean sameActivity;
        if (context != null) {
            // The wrapper chain is unwound to the first Activity, so that a re-attach to a
            // different activity is detected.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // With no wrapped context yet, this is the first attach and nothing is checked.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initContext();
        if (!componentContextInjected) {
            componentContextInjected = true;
            if (this instanceof MarketTrendCountryFragment) {
                ((MarketTrendCountryFragmentInjector) generatedComponent()).injectMarketTrendCountryFragment(
                        (MarketTrendCountryFragment) this);
            } else {
                // The other screens on this base with injected members, by type.
                ((BindingFragmentByTypeInjector) generatedComponent()).injectBindingFragment(this);
            }
        }
    }

    private void initContext() {
        // The wrapped context is built once and then reused; injected records whether the host
        // context qualified at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless a context was already injected, in which case the
        // wrapper is handed out.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    // When set, getContext() returns the wrapped context even without a host context.
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment see
        // that context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking, which the volatile field makes safe to publish; the manager is
     * created at most once per fragment.
     */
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
