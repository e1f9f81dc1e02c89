/*
 * A base fragment that joins a legacy data-binding fragment to Hilt-style component management. It
 * behaves like its non-legacy counterpart: a context wrapper is created once on first attach, and
 * a lazily locked FragmentComponentManager supplies the generated component. Wrapped inflater and
 * view-model factories are also provided. Unlike that counterpart, the one-time injection check is
 * written inline in both onAttach overloads. It casts to LegacyFragmentInjector and
 * LegacyInjectable, the latter through Object so the cast compiles against the generic type.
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

public abstract class LegacyComponentFragment<VB extends ViewDataBinding> extends LegacyBindingFragment<VB>
        implements GeneratedComponentProvider {
    /**
     * Built once on first attach. The activity overload later checks that it unwraps to the same
     * activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentImpl;
    /**
     * Set with the wrapper from the FragmentGetContextFix flag. When true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean isComponentContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads can run during one attach, and the shared flag makes the check
        // happen once per instance.
        if (!injected) {
            injected = true;
            // The casts check that the component and this fragment have the expected injection types.
            LegacyFragmentInjector injector = (LegacyFragmentInjector) generatedComponent();
            LegacyInjectable injectable = (LegacyInjectable) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A previously wrapped context has to unwrap to the same activity.
        Context contextTest = componentContext;
        boolean sameActivity;
        if (contextTest != null) {
            // Strips wrappers until an Activity or plain context remains.
            while (contextTest instanceof ContextWrapper && !(contextTest instanceof Activity)) {
                contextTest = ((ContextWrapper) contextTest).getBaseContext();
            }
            sameActivity = contextTest == activity;
        } else {
            // No wrapper yet means this is the first attach, which always passes.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }

        ensureComponentContext();
        // Same one-time check as the context overload. Whichever overload runs first sets the
        // flag.
        if (!injected) {
            injected = true;
            LegacyFragmentInjector injector = (LegacyFragmentInjector) generatedComponent();
            LegacyInjectable injectable = (LegacyInjectable) (Object) this;
        }
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the flag is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated by this fragment receive the component wrapper as their
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the lock is taken only before the manager
        // exists, and the inner check prevents a second instance.
        if (componentImpl == null) {
            synchronized (componentLock) {
                if (componentImpl == null) {
                    componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentImpl;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Routes view-model creation through the Hilt fragment factory around the inherited one.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

}
