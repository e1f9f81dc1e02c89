/*
 * Gives detail fragments Hilt support: attaching wraps the host context and injects members
 * through the fragment component. Both onAttach overloads share contextWrapper and injected, so
 * the wrapper is built once and injection runs once, whichever overload comes first. getContext,
 * the layout inflater and the default ViewModel factory all route through Hilt wrappers tied to
 * the same lazily created component manager.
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
import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDetailFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements ComponentSource {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean contextInjected;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The flag prevents a second injection when both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            ((DetailOrderbookFragment_GeneratedInjector) generatedComponent()).injectDetailOrderbookFragment((DetailOrderbookFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        if (currentWrapper != null) {
            Context baseContext = currentWrapper;
            // Unwraps layers until it reaches an Activity or a context that is not a wrapper. A
            // wrapper built on activity A passes a later attach to A and throws for any other
            // activity.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            if (baseContext == activity) {
                sameContext = true;
            } else {
                sameContext = false;
            }
        } else {
            // With no wrapper yet this is a first attach, so there is nothing to compare.
            sameContext = true;
        }
        Object[] args = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((DetailOrderbookFragment_GeneratedInjector) generatedComponent()).injectDetailOrderbookFragment((DetailOrderbookFragment) (Object) this);
        }
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The recorded flag lets getContext keep returning the wrapper after detach when the
            // fix is disabled.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null like a plain
        // fragment instead of the old wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning onto a Hilt wrapper lets views inflated through this inflater reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the lock
        // ensures only one manager is created.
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
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
