/*
 * Adds Hilt injection to DetailFragment. Either onAttach overload wraps the host context once in a
 * component-aware ContextWrapper and then runs inject, which acts only once. The same wrapper is
 * returned from getContext and is used when cloning the layout inflater, so lookups made through
 * this fragment's context go through the fragment component. The FragmentComponentManager is
 * created lazily with double-checked locking. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app;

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
import o.GeneratedComponentProvider;
import o.FragmentInjector;
import o.InjectedFragment;
import o.InjectedFragmentInjector;

public abstract class InjectingDetailFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {

    /**
     * Created on the first attach and kept afterwards; it is also what the same-activity check in
     * onAttach(Activity) unwraps.
     */
    private ContextWrapper baseContext;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has gone
     * null.
     */
    private boolean contextFromSuper;

    /**
     * volatile so a thread that passes the unlocked null check in componentManager sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment may only be attached again to the activity it was first attached to.
        boolean sameActivity = true;
        if (this.baseContext != null) {
            Context base = this.baseContext;
            // Peels off ContextWrapper layers until it reaches an Activity or a non-wrapper
            // context, so a wrapper around the original activity compares equal to that activity.
            while (base instanceof ContextWrapper && !(base instanceof Activity)) {
                base = ((ContextWrapper) base).getBaseContext();
            }

            if (base != activity) {
                sameActivity = false;
            }
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; reattaching to the same
        // activity reuses both.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, and null is returned unless the flag says to
        // keep the wrapper.
        if (super.getContext() == null && !this.contextFromSuper) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware wrapper of its own context rather than of
        // the fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists; the second stops two
        // threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before the casts, so a ClassCastException from a wrong component or
        // fragment type is not retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            // InjectedFragment has no injected fields: the component (InjectedFragmentInjector) and the fragment are only type-checked.
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the fallback for the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
