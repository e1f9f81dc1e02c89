/*
 * Base for binding fragments that take part in Hilt injection. On attach it builds a wrapped
 * context once, then has the lazily created component inject the fragment, at most once per
 * instance. getContext returns the same wrapped context, and the layout inflater is cloned with a
 * wrapper too, so views and callers resolve through this fragment's component. The component
 * manager is created on first use under a lock and then reused by every later generatedComponent
 * call.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean useContextFallback;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call from either overload does not inject a second
     * time.
     */
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FavoriteGroupNavigationFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means there was no earlier attach, so any activity is accepted.
        if (context != null) {
            // unwrap until the hosting activity is reached
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        // The wrapper's activity differs from the new one, as when a retained fragment is attached
        // again; the message says this is not allowed.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FavoriteGroupNavigationFragment) (Object) this);
        }
    }

    /**
     * Only the first call creates anything; later calls keep the wrapper and flag built from the
     * context seen at first attach.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null; null is returned then, unless the flag read when
        // the wrapper was made says to fall back to the wrapper.
        if (super.getContext() == null && !this.useContextFallback) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped for this fragment rather than the inflater's
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check inside the lock stops two threads from each creating one.
     */
    private FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through Hilt's fragment factory so that injected view
        // models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
