package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that injects itself once, on first attach. It exposes a wrapped context so lookups
 * made through it resolve against this fragment.
 */
public abstract class Hilt_MarketTrendExchangeFragment extends Fragment implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach. The flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((MarketTrendExchangeFragment_GeneratedInjector) generatedComponent()).inject((MarketTrendExchangeFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first activity. Reattaching to a different activity throws.
        // A null wrapper means this is the first attach, which is always accepted.
        Context attachedContext = this.componentContext;
        boolean sameContext;
        if (attachedContext != null) {
            // unwrap down to the activity the wrapper was created for
            while (attachedContext instanceof ContextWrapper && !(attachedContext instanceof Activity)) {
                attachedContext = ((ContextWrapper) attachedContext).getBaseContext();
            }
            sameContext = attachedContext == activity;
        } else {
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MarketTrendExchangeFragment_GeneratedInjector) generatedComponent()).inject((MarketTrendExchangeFragment) (Object) this);
        }
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is created only once and is reused on later attaches.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the base context was a Hilt context. In that case
        // the wrapper is returned even when detached.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater viewInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapper, so views inflated for this fragment see the
        // fragment's context.
        return viewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(viewInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field guarantees other threads see a fully built
     * manager, and only one manager is ever created per fragment.
     */
    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }
}
