/*
 * Base for data-binding fragments that obtains its generated component from a lazily built
 * FragmentComponentManager and wraps the fragment's context and layout inflater through that
 * manager. Both onAttach overloads build the wrapper once via ensureContext after super.onAttach,
 * and the injected flag lets the injection block run at most once per instance. The Activity
 * overload also throws if the fragment is attached again to a different activity. The default
 * ViewModel factory is routed through Hilt's fragment factory.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import o.FragmentInjector;
import o.InjectedFragment;

public abstract class InjectingBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Created from the first host context in ensureContext and not reassigned after that.
     */
    private ContextWrapper baseContext;
    /**
     * Holds the get-context-fix-disabled flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    private boolean baseContextReady;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager;
     * componentLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // only the type casts of the component and of this fragment remain
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // obj stays non-null (a match) unless a wrapper exists and unwraps to a different
        // Activity: a first attach with no wrapper passes, while re-attaching to another activity
        // throws.
        Object obj = 1;
        Context context;
        if (contextWrapper != null) {
            context = contextWrapper;
            // Peels ContextWrapper layers until an Activity or a non-wrapper context is reached,
            // so the comparison is with the activity the wrapper was built on.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                ContextWrapper obj2 = (ContextWrapper) context;
                context = obj2.getBaseContext();
            }
            if (context != activity) {
                obj = null;
            }
        }
        Object[] objArr = new Object[0];
        if (obj == null) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // only the type casts of the component and of this fragment remain
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    /**
     * Only the first call builds the wrapper and reads the flag, both from super.getContext(),
     * which is why it runs after super.onAttach in both overloads.
     */
    private void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached (super context null) and the flag is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null) {
            if (!this.baseContextReady) {
                return null;
            }
        }
        ensureContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the host inflater into a context wrapped by the component manager, so views
        // inflated through it carry that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each constructing one.
     */
    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // Wraps the default factory so ViewModels requested through it can be supplied by Hilt's
        // fragment-level factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
