/*
 * Base binding fragment that obtains its dependency component through a FragmentComponentManager
 * and wraps its context and layout inflater with it. The first attach creates the wrapped context
 * and fetches the component once. A later attach to a different activity throws, so instances
 * cannot be carried across activities. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through the Hilt wrappers.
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

public abstract class InjectingBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper wrappedContext;
    /**
     * Records the flag read from the host context; when true, getContext returns the wrapped
     * context even after the fragment's own context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * It is volatile so the unlocked first null check in componentManager sees a fully built
     * manager from another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        // initializeContext must run before the component is fetched, because it creates the
        // wrapper from the freshly attached context.
        initializeContext();
        // Only the first attach gets past this check, because injected is set before the component
        // is requested.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        Context context = this.wrappedContext;
        if (context != null) {
            // Unwrap to the activity the fragment was first attached to.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // A null wrapped context means no earlier attach, so there is nothing to conflict
            // with.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    private void initializeContext() {
        if (this.wrappedContext == null) {
            // Created once; later attaches to the same activity reuse the existing wrapper rather
            // than building a new one.
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // While detached and with the fix enabled, this returns null just as the plain fragment
        // would, and does not hand out a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.wrappedContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper so views it inflates can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // second check stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so ViewModels created through it go through Hilt's fragment
        // factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
