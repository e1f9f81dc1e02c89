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

/**
 * Hilt-enabled binding fragment. It wraps its context so views and injection resolve against the
 * fragment's component.
 */
public abstract class BaseHiltFragmentForInjectedFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager fragmentComponentManager;
    private boolean fragmentInjected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection is flagged only once, even though both onAttach overloads can run.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwraps context wrappers down to the hosting activity to compare it with the new
            // one.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            // A retained fragment reattached to a different activity would keep a component tied
            // to the old one, so this is rejected.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        ensureContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    private void ensureContextWrapper() {
        // Created once. Later attaches reuse the first wrapper, which the check in
        // onAttach(Activity) relies on.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the cached wrapper
        // is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware context so inflated views can be injected
        // from this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.ComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field ensures other threads see a fully built
        // holder.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
