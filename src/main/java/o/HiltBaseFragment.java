/*
 * Base binding fragment that takes part in Hilt dependency injection. It hands out a Hilt context
 * wrapper from getContext and from the layout inflater, builds a FragmentComponentManager on first
 * use, and routes default ViewModel creation through Hilt's factory. Both onAttach overloads
 * lazily set up the wrapper and then run a once-only attach block, which here casts the component
 * and the fragment but injects nothing. The Activity overload also rejects reattachment to a
 * different activity, because the wrapper is created once and kept.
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

abstract public class HiltBaseFragment<VB extends ViewDataBinding> extends
        BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /** Context wrapper handed out by {@link #getContext()}. */
    private ContextWrapper componentContext;

    /** The lazily created component manager and its lock. */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /** Set once the attach-time component setup has run. */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltInternal();
        // Both overloads contain this block, and the flag makes it run at most once per instance,
        // whichever overload gets here first.
        if (!injected) {
            injected = true;
            // Only checks that the component and this fragment have the expected types.
            GeneratedComponentInjector injector = (GeneratedComponentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    /**
     * Fails if the fragment was already attached to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is still null on a first attach, so the comparison is skipped; on a
        // later attach it wraps the earlier host.
        Context currentContext = componentContext;
        boolean sameContext = true;
        if (currentContext != null) {
            // Unwrap to the hosting activity before comparing.
            while (currentContext instanceof ContextWrapper && !(currentContext instanceof Activity)) {
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }
            // Example: a fragment first attached to activity A unwraps back to A, so a later
            // attach to activity B gives A != B and throws below.
            sameContext = currentContext == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }
        initHiltInternal();
        if (!injected) {
            injected = true;
            // Only checks that the component and this fragment have the expected types.
            GeneratedComponentInjector injector = (GeneratedComponentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    private void initHiltInternal() {
        // Both fields are set only on the first call made while componentContext is null. Later
        // calls change nothing, so the wrapper keeps the context from the first attach.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** When set, getContext() keeps returning the wrapper while the fragment has no host context. */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // With no host context and the flag unset, null is returned, as a detached plain fragment
        // would return.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltInternal();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's base context is a wrapper built around the original inflater, so views it
        // inflates get the component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
