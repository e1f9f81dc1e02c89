/*
 * Base fragment for data-bound navigation screens that ties itself to a Hilt fragment component.
 * Both onAttach overloads build a wrapped context once and, on the first call only, check the
 * component and fragment types. The Activity overload also throws if the fragment is reattached to
 * a different activity. getContext and onGetLayoutInflater return wrapped contexts backed by the
 * same wrapper logic, and the component manager is created lazily under a lock.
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


public abstract class NavigationHiltFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked locking in componentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Built once by initContext; the Activity overload of onAttach unwraps it to recover the
     * activity it was first made for.
     */
    private ContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * base context becomes null.
     */
    private boolean hasBaseContext;
    private boolean injected;

    public NavigationHiltFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag, shared with the Activity overload, limits the type check to one run
        // per instance.
        if (!this.injected) {
            this.injected = true;
            // Only verifies the component and fragment types.
            NavigationFragmentInjector injector = (NavigationFragmentInjector) generatedComponent();
            // Casting through Object removes the compile-time type check, so a wrong type shows up
            // only as a ClassCastException at runtime.
            NavigationContentFragment fragment = (NavigationContentFragment) (Object) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.hiltContext;
        if (contextWrapper != null) {
            // Unwrap down to the activity the fragment was first attached to
            Context context = contextWrapper;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Example: first attached to activity A, the wrapper unwraps to A; a second attach to
            // activity B compares A with B, gets false and throws below.
            sameActivity = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContext();
        if (!this.injected) {
            this.injected = true;
            // Only verifies the component and fragment types.
            NavigationFragmentInjector injector = (NavigationFragmentInjector) generatedComponent();
            NavigationContentFragment fragment = (NavigationContentFragment) (Object) this;
        }
    }

    private void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while there is no base context unless the fix flag is set; otherwise
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper context lets views inflated through it reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The first null check skips the lock once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to Hilt's helper, which returns the factory this fragment
        // uses for its view models.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
