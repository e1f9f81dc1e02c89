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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment;



/**
 * Injects the concrete fragment once per instance; the injected flag stops a second attach from
 * injecting again.
 */
public abstract class Hilt_TradingTrendsInvestorTableFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper fragmentContextWrapper;
    private boolean injected = false;
    private boolean validContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentBuilder) this.generatedComponent()).inject((TradingTrendsInvestorTableFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper exists only after a first attach, so a null wrapper means this is the first
        // attach and any activity is accepted.
        Context context = this.fragmentContextWrapper;
        boolean sameContext;
        if (context != null) {
            // Unwrap to the activity the fragment was first attached to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A fragment reattached to a different activity would keep dependencies scoped to the
            // old one, so that case throws below.
            sameContext = context == activity;
        } else {
            sameContext = true;
        }

        Object[] args = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        } else {
            this.initializeContext();
            if (!this.injected) {
                this.injected = true;
                ((FragmentComponentBuilder) this.generatedComponent()).inject((TradingTrendsInvestorTableFragment) (Object) this);
            }
        }
    }

    /**
     * Built once; later calls keep the first wrapper, so the context the fragment hands out stays
     * tied to its first host.
     */
    private void initializeContext() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded so getContext can still return the wrapper after the fragment detaches and
            // super.getContext() becomes null.
            this.validContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach both checks fail and null is returned, matching a plain fragment with
        // no host.
        if (super.getContext() == null && !this.validContext) {
            return null;
        }
        this.initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can reach this fragment's component, so views built
        // from it can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes a manager built under the lock visible to
     * other threads, and only one is ever created.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
