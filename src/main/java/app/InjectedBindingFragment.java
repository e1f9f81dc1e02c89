/*
 * Injects a data-binding fragment through a Hilt fragment component. On attach, the fragment wraps
 * its host context in a component context, then injects itself once by casting the generated
 * component to an injector. The component manager is built lazily under double-checked locking on
 * componentLock. getContext and the layout inflater hand out the wrapped context, so lookups and
 * inflated views resolve through the fragment component. The view-model factory is delegated to
 * Hilt's DefaultViewModelFactories.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;

public abstract class InjectedBindingFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
        implements GeneratedComponentProvider {
    /**
     * Set after the first injection so that a repeated onAttach call does not inject the fragment
     * again.
     */
    private boolean injected;
    private final Object componentLock;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext reads
     * it to decide whether a detached fragment returns null.
     */
    private boolean hasInjectedContext;

    public InjectedBindingFragment() {
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creates and caches componentContext before injection, so the wrapper exists whenever
        // injected members or getContext ask for it.
        inject();
        if (!this.injected) {
            this.injected = true;
            ((TradingTrendsInvestorOverallFragmentInjector) generatedComponent()).injectFragment(
                    (TradingTrendsInvestorOverallFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean isSameActivity = true;
        Context ctx = this.componentContext;
        if (ctx != null) {
            Context c = ctx;
            // Strips wrapper layers until it reaches an Activity or a plain Context, so a
            // previously stored wrapper can be compared with the activity now attaching; a
            // mismatch means the fragment instance was reused across activities.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c != activity) {
                isSameActivity = false;
            }
        }
        Object[] emptyArgs = new Object[0];
        if (!isSameActivity) {
            String errorMsg = String.format("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.", emptyArgs);
            throw new IllegalStateException(errorMsg);
        }
        inject();
        if (!this.injected) {
            this.injected = true;
            ((TradingTrendsInvestorOverallFragmentInjector) generatedComponent()).injectFragment(
                    (TradingTrendsInvestorOverallFragment) (Object) this);
        }
    }

    private void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment whose super context is null returns null unless the fix flag is set;
        // otherwise the cached wrapper is returned, built on demand.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component wrapper so views inflated by this fragment can
        // reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent()  {
        return this.getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object syncObj = this.componentLock;
            synchronized (syncObj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
