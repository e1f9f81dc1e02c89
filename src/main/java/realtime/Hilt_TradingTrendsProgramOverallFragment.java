/*
 * Hilt base for a data-binding fragment that injects the fragment through the generated injector
 * on first attach. One shared injected flag guards both onAttach overloads, so injection happens
 * at most once. The context is wrapped once by FragmentComponentManager and handed out by
 * getContext and the layout inflater. The component manager is created lazily, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package realtime;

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
import o.GeneratedComponentProvider;
import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment;



public abstract class Hilt_TradingTrendsProgramOverallFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Set only once, then compared by onAttach(Activity) after unwrapping it to its Activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper; when true, getContext returns the wrapper even after the
     * base context has become null.
     */
    private boolean disableGetContext;
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Volatile plus the double check under componentLock ensures concurrent callers of
     * generatedComponent share a single manager.
     */
    private volatile FragmentComponentManager componentManager = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TradingTrendsProgramOverallFragment_GeneratedInjector) generatedComponent()).inject((TradingTrendsProgramOverallFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        if (this.componentContext != null) {
            // Unwrap to the underlying Activity of the stored context
            Context activityContext = this.componentContext;
            // Stops at the first Activity or non-wrapper; a wrapper around a wrapper around
            // activity A unwraps two levels to A.
            while ((activityContext instanceof ContextWrapper) && !(activityContext instanceof Activity)) {
                activityContext = ((ContextWrapper) activityContext).getBaseContext();
            }
            if (activityContext != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        // A null stored context counts as the same, so only reattaching to a different activity
        // throws.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TradingTrendsProgramOverallFragment_GeneratedInjector) generatedComponent()).inject((TradingTrendsProgramOverallFragment) (Object) this);
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the fragment has no base context, unless the fix flag disables that
        // check.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives the fragment's views a context that reaches its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
