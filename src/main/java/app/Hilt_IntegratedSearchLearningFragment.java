/*
 * Hilt base fragment that injects an IntegratedSearchLearningFragment once, on first attach, and
 * hands out a context wrapper tied to its component. onAttach builds the wrapper with
 * initializeContext and then calls inject, which asks the lazily created FragmentComponentManager
 * for the component. getContext and onGetLayoutInflater both substitute wrapped contexts. The
 * default view model factory is routed through Hilt's fragment factory.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import common.BaseBindingFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;

public abstract class Hilt_IntegratedSearchLearningFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper injectedContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager component = null;
    private boolean injected = false;
    /**
     * Holds the isFragmentGetContextFixDisabled result for the first attach context. getContext
     * uses it to decide whether to return null when the fragment has no base context.
     */
    private boolean contextCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper contextWrapper = this.injectedContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwrap down to the activity (or the first non-wrapper context)
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] args = new Object[0];
        if (sameContext) {
            initializeContext();
            inject();
            return;
        }
        // String.format gets an empty argument array and the message has no format specifiers, so
        // it is thrown as written.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }

    private void inject() {
        // The flag keeps injection to at most one run even though both onAttach overloads call
        // inject. The cast through Object lets this abstract type be cast to the concrete fragment
        // class, which fails at runtime if the instance is not one.
        if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchLearningFragmentInjector) generatedComponent()).inject((IntegratedSearchLearningFragment) (Object) this);
        }
    }

    private void initializeContext() {
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the stored flag is false; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContext();
        return this.injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper context makes views inflated for this fragment see
        // the fragment component's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field creates exactly one manager even if several
        // threads call this at once.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
