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


/**
 * Fragment base that wires Hilt injection into a data-binding fragment; injection runs once per
 * instance.
 */
public abstract class Hilt_InjectedBindingFragmentViaComponentOwner<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context must exist before the component is built and used.
        initializeComponentContext();
        // Guards against injecting twice when onAttach runs again.
        if (!this.injected) {
            this.injected = true;
            // type checks of the generated component and of this fragment
            BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // True when no context is stored yet, or the stored one wraps this activity.
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwraps ContextWrappers until an Activity or a plain Context is reached.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                sameContext = true;
            } else {
                sameContext = false;
            }
        } else {
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (sameContext) {
            initializeComponentContext();
            if (!this.injected) {
                this.injected = true;
                // type checks of the generated component and of this fragment
                BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
                InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
                return;
            }
            return;
        }
        // A fragment reattached to another activity would keep stale injected members, so this is
        // refused.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    /**
     * Built only once; later calls keep the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix is disabled, in which case the wrapper is
        // returned anyway.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, so view-level injection can reach
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so other threads see a fully built holder.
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
     * Wraps the default factory so Hilt view models are built with their injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
