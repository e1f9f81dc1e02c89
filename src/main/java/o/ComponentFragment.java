/*
 * A base fragment that connects a data-binding fragment to Hilt-style component management. The
 * first attach wraps the host context once and runs a one-time injection check. A
 * FragmentComponentManager is created lazily under a lock and supplies the generated component.
 * getContext and the layout inflater both hand out component-aware context wrappers, and the
 * view-model factory is routed through DefaultViewModelFactories.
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

public abstract class ComponentFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentProvider {
    /**
     * Built once on first attach and reused afterwards. The activity overload of onAttach compares
     * later attaches against it.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment loses its base
     * context.
     */
    private boolean isComponentContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentImpl;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A previously wrapped context has to unwrap to the same activity.
        Context contextTest = componentContext;
        boolean sameActivity;
        if (contextTest != null) {
            // Strips wrappers until an Activity or a non-wrapper context remains, so the
            // comparison below is against the real host.
            while (contextTest instanceof ContextWrapper && !(contextTest instanceof Activity)) {
                contextTest = ((ContextWrapper) contextTest).getBaseContext();
            }
            sameActivity = contextTest == activity;
        } else {
            // The first attach has nothing to compare against and always passes.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }

        ensureComponentContext();
        injectIfNeeded();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is computed alongside the wrapper and never recomputed.
            isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, it returns null rather than building a wrapper
        // from a null context.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (componentImpl == null) {
            synchronized (componentLock) {
                if (componentImpl == null) {
                    componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentImpl;
    }

    protected void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag keeps the check to a single run per
        // instance.
        if (!injected) {
            injected = true;
            // The casts check that the component and this fragment have the expected injection types.
            Injector injector = (Injector) generatedComponent();
            Injectable injectable = (Injectable) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the inherited factory so view models come from the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
