/*
 * Base fragment that hooks a detail fragment into Hilt. It lazily builds a
 * FragmentComponentManager, wraps the base context so that context and layout inflater lookups
 * reach the component, and injects once on the first attach. Both onAttach overloads share the
 * wrapper and the injected flag. The Activity overload rejects a reattach to a different activity.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


public abstract class InjectingDetailFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
    /**
     * Null until injectIfNecessary first runs, after which it is reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, alongside the wrapper creation, and consulted by getContext when the fragment has
     * no base context.
     */
    private boolean contextFixDisabled;
    /**
     * volatile together with the lock gives double-checked creation, so all threads share one
     * FragmentComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so that inject runs at most once per instance.
     */
    private boolean injected = false;

    /**
     * The first null check skips locking once the manager exists, and the second check inside the
     * lock stops two racing threads from each creating one.
     */
    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Only the first call builds the wrapper, so later changes to the base context are not picked
     * up here, which is why onAttach(Activity) compares activities.
     */
    private void injectIfNecessary() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models requested through this fragment can come
        // from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public Context getContext() {
        // When detached, this returns null unless the fix flag is disabled, in which case the
        // cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injected) {
            // The casts require the component to be a DetailForexFragmentInjector and the instance
            // to be a DetailForexFragment, or attach fails with a ClassCastException.
            this.injected = true;
            ((DetailForexFragmentInjector) generatedComponent()).inject((DetailForexFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean matchesActivity;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Unwraps ContextWrapper layers until an Activity or a plain Context is reached, so
            // that the stored wrapper can be compared with the new activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            matchesActivity = context == activity;
        } else {
            // On a first attach there is no wrapper yet, so any activity is accepted.
            matchesActivity = true;
        }
        Object[] formatArgs = new Object[0];
        if (!matchesActivity) {
            // The stored wrapper still refers to the earlier activity, so attaching to another one
            // is refused rather than handing out a stale context.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            ((DetailForexFragmentInjector) generatedComponent()).inject((DetailForexFragment) (Object) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the component wrapper so that views inflated by this fragment
        // receive the same context that getContext returns.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
