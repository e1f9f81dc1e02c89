/*
 * Base fragment that connects a data-binding fragment to Hilt dependency injection. On attach it
 * builds a component context wrapper once, then injects the fragment through the generated
 * component, but only the first time. getContext, the layout inflater and the default ViewModel
 * factory all go through that wrapped context or Hilt's factories. The component manager is
 * created lazily with double-checked locking, so concurrent first calls still produce a single
 * manager.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class GeneratedBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper componentContext;

    /**
     * volatile is needed for the double-checked locking in componentManager to publish a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    private boolean getContextFixEnabled;

    private final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for the same attach; the injected flag makes injection
        // happen only once.
        if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchAutoCompleteFragment_GeneratedInjector) generatedComponent()).injectFragment((IntegratedSearchAutoCompleteFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        if (this.componentContext != null) {
            Context context = this.componentContext;
            // Unwrap down to the activity the existing context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The wrapper is built once and never replaced, so only an attach to the same activity
            // it was built from is allowed; any other activity throws below.
            sameContext = context == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchAutoCompleteFragment_GeneratedInjector) generatedComponent()).injectFragment((IntegratedSearchAutoCompleteFragment) (Object) this);
        }
    }

    private void initializeComponentContext() {
        // The wrapper is built only on the first call, and later calls keep it, which the activity
        // check in onAttach relies on.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the base context is null and the flag set in
        // initializeComponentContext is false; otherwise returns the wrapped component context,
        // creating it if needed.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component context wrapper so that views inflated by this
        // fragment can reach the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // o.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
}
