/*
 * Provides the dependency-injection plumbing for a data-bound fragment, in the style Hilt
 * generates for Android fragments. On the first attach it wraps the host context in a
 * component-aware wrapper and injects the fragment through `DetailFinanceFragmentInjector`. The
 * `injected` flag makes sure that injection happens only once. The component manager is created
 * lazily and shared by injection and `generatedComponent()`, while the layout inflater and the
 * ViewModel factory are routed through the same Hilt helpers so that views and ViewModels see the
 * component.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import common.DetailFinanceFragmentInjector;

public abstract class DetailFinanceFragmentBase<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    /**
     * Volatile so the double-checked creation in `componentManager()` publishes a fully built
     * manager to other threads without taking the lock on every read.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Stays true after the first attach, so a later re-attach does not inject the fields a second
     * time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        if (!this.injected) {
            this.injected = true;
            ((DetailFinanceFragmentInjector) generatedComponent()).onFinanceFragment((DetailFinanceFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // If a wrapper already exists, it was built from an earlier context, and the activity it
        // wraps must be the one being attached now.
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            Context unwrapped = contextWrapper;
            // Walk down the wrappers to the Activity the context was created for
            while (unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity)) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            // Identity comparison: the unwrapped base must be the exact same `Activity` instance,
            // otherwise the fragment is treated as retained across activities.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            initContextOnce();
            if (!this.injected) {
                this.injected = true;
                ((DetailFinanceFragmentInjector) generatedComponent()).onFinanceFragment((DetailFinanceFragment) this);
            }
            return;
        }
        // Reached only when the stored wrapper belongs to another activity; the wrapper and
        // injected objects were built for that earlier host, so attaching fails instead of reusing
        // them.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void initContextOnce() {
        if (this.baseContext == null) {
            // Built once, from the context present at first attach; later calls keep this wrapper
            // unchanged.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After the host context is gone, returns null rather than the old wrapper; when the fix
        // flag is disabled, it keeps returning the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextOnce();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment
        // resolve the same injection component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory, so ViewModels created for this fragment can be supplied by
        // the injection graph, with the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
