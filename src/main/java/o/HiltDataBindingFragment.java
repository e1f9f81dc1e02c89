/*
 * Base data-binding fragment that routes its Context, layout inflater and ViewModel factory
 * through Hilt's FragmentComponentManager. Either onAttach overload creates a ContextWrapper once
 * through initializeComponentContext, and getContext then returns that wrapper instead of the raw
 * host context. The component manager is built lazily on the first generatedComponent call,
 * guarded by double-checked locking, and that call is the only way the manager is reached. The
 * Activity overload of onAttach also refuses to reattach to a different Activity, because the
 * wrapper is never rebuilt once created.
 */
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
import app.InjectedBindingFragment;


public abstract class HiltDataBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {

    /**
     * Volatile so the unlocked null check in getComponentManager never sees a half-built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read once with the wrapper; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null on detach.
     */
    private boolean keepContextAfterDetach;

    /**
     * Created once and never replaced, so it stays bound to the first host; onAttach(Activity)
     * checks that host against each new one.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Makes the one-time block in both onAttach overloads run once per instance, even if both
     * overloads fire.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        // Unwraps nested ContextWrappers until an Activity or a plain Context is reached; e.g.
        // wrapper→wrapper→Activity A passes on reattach to A but throws on reattach to Activity B.
        if (this.componentContext != null) {
            Context baseContext = this.componentContext;
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameContext = baseContext == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        // Runs after the check so a mismatched host never gets a wrapper.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() rather than the overridden getContext, which would call back
            // into this method before the wrapper exists.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContextAfterDetach = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // once detached, no context is handed out unless it is meant to be kept
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        // Covers getContext being called while attached but before onAttach has built the wrapper.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the component-aware wrapper as their context rather than the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while the manager is still null, so later calls
        // skip synchronization.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory wraps the superclass default rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
