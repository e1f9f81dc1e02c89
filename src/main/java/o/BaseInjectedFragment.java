/*
 * Provides a fragment base that attaches a dependency-injection component before the fragment is
 * used. On attach it builds one context wrapper tied to this fragment and injects the fragment
 * once. getContext and the layout inflater both hand out that wrapper in place of the raw host
 * context. The component manager is created lazily under a lock and backs generatedComponent. The
 * view model factory is routed through the injection library's fragment factory. The wrapper and
 * the injected flag are shared by both onAttach overloads, so whichever runs first does the work.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read once, when the wrapper is built; decides whether getContext may return the wrapper
     * while the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so it runs at most once, no matter which onAttach overload runs first or how
     * often they run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper on first attach; later calls keep the existing one.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DetailFragmentInjector) generatedComponent()).inject((InjectableDetailFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the existing wrapper to find the activity it was created for
        Context wrappedContext = this.contextWrapper;
        // Stays true when no wrapper exists yet, so a first attach always passes the check below.
        boolean sameActivity = true;
        if (wrappedContext != null) {
            // Walks the getBaseContext chain until it reaches an Activity or a context that is not
            // a wrapper.
            while (wrappedContext instanceof ContextWrapper && !(wrappedContext instanceof Activity)) {
                wrappedContext = ((ContextWrapper) wrappedContext).getBaseContext();
            }
            // False when an earlier attach built the wrapper around a different activity, which
            // leads to the exception below.
            sameActivity = wrappedContext == activity;
        }
        // The message has no placeholders, so formatting with no arguments leaves it unchanged.
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            initContextWrapper();
            if (!this.injected) {
                this.injected = true;
                ((DetailFragmentInjector) generatedComponent()).inject((InjectableDetailFragment) (Object) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, returns null instead of a wrapper around a
        // detached context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper, so views inflated through it see
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // has been published.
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
        // Wraps the default factory, so view models get the injection library's factory with the
        // default one as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
