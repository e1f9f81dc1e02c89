/*
 * Sets up dependency injection for a data-binding fragment base class. On attach it wraps the host
 * context and injects the fragment, as a FollowerUserListFragment, through the component of a
 * lazily created fragment component manager. getContext and onGetLayoutInflater then hand out
 * context wrappers tied to this fragment, and the ViewModel factory goes through Hilt's fragment
 * factory. A second attach to a different activity is rejected.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.follow.follower.FollowerUserListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseFollowerBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Guards the first creation of mComponentManager so that concurrent callers of
     * generatedComponent share one manager.
     */
    private final Object mComponentLock = new Object();
    private volatile FragmentComponentManager mComponentManager;
    private ContextWrapper mContext;
    /**
     * Set before injecting, so injection runs at most once per instance even when both onAttach
     * overloads run.
     */
    private boolean mInjectedOnAttach = false;
    private boolean mIsInjected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The cast to FollowerUserListFragment throws ClassCastException for any other subclass,
        // so only that fragment can use this base.
        if (!this.mInjectedOnAttach) {
            this.mInjectedOnAttach = true;
            ((FollowerUserListFragmentInjector) generatedComponent()).injectFollowerUserListFragment((FollowerUserListFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        Context context = this.mContext;
        if (context != null) {
            Context context2 = context;
            // Unwraps nested ContextWrappers until it reaches an Activity or a non-wrapper; the
            // wrapper stored on the first attach unwraps back to that first activity.
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            z = context2 == activity;
        } else {
            // No wrapper yet means this is the first attach, so any activity is accepted.
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            initContext();
            if (!this.mInjectedOnAttach) {
                this.mInjectedOnAttach = true;
                ((FollowerUserListFragmentInjector) generatedComponent()).injectFollowerUserListFragment((FollowerUserListFragment) (Object) this);
            }
            return;
        }
        // Reached only when the stored wrapper unwraps to an activity other than the one now
        // attaching.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initContext() {
        // The wrapper is created once and kept across later attaches, which is why
        // onAttach(Activity) compares the hosts.
        if (this.mContext == null) {
            this.mContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.mIsInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host and the flag false this returns null; with the flag true it returns the
        // wrapper even without a host.
        if (super.getContext() == null && !this.mIsInjected) {
            return null;
        }
        initContext();
        return this.mContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a wrapper bound to this fragment instead
        // of the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked: once the volatile field is set, the lock is skipped, and the inner check
        // stops two threads that both saw null from building two managers.
        if (this.mComponentManager == null) {
            synchronized (this.mComponentLock) {
                if (this.mComponentManager == null) {
                    this.mComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.mComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
