/*
 * Gives a data-binding fragment Hilt dependency injection. Its context is wrapped in a Hilt
 * component context, and its fields are injected once, on the first attach. Either onAttach
 * overload builds the wrapped context, then asks the lazily created component manager for the
 * component, which injects the fragment. The componentContext and injected fields are shared by
 * both overloads, so whichever runs first does the setup. Layout inflation and the default
 * ViewModel factory are also routed through Hilt.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltDetailDividendFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in componentManager never hands another thread a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean isHiltFragmentContext;
    private final Object lock = new Object();
    /**
     * Both onAttach overloads may run for one attach, so this flag keeps injection to a single
     * call.
     */
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((DetailDividendFragment) (Object) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        // Stays true when no context is stored yet, so a first attach never throws.
        boolean sameActivity = true;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Unwrap the stored context down to its hosting Activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Example: a retained fragment reattached to a new activity still holds a context that
            // unwraps to the old activity, so the check fails and the exception below is thrown.
            if (context != activity) {
                sameActivity = false;
            }
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((DetailDividendFragment) (Object) this);
        }
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Saved alongside the wrapper and read by getContext when the fragment has no host
            // context.
            this.isHiltFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the fragment is detached, null is returned unless the saved flag is set, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !this.isHiltFragmentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so the manager is created only once
        // and later calls take no lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that ViewModels Hilt knows about are built by Hilt, and
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
