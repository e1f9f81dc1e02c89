/*
 * Base class for NewsAndDiggingFragment that connects it to Hilt. It wraps the host context so
 * that getContext and inflated views see the fragment's component, and it injects the fragment
 * once on its first attach. It also routes default ViewModel creation through Hilt's fragment
 * factory. The component manager is built lazily and kept. The wrapped context is created once and
 * reused by later getContext calls and attach checks.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import realtime.NewsAndDiggingFragmentInjector;

public abstract class BaseNewsAndDiggingFragment extends Fragment implements GeneratedComponentProvider {
    /**
     * volatile so that the double-checked lazy setup in componentManager hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before inject runs, so any later onAttach call skips injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((NewsAndDiggingFragmentInjector) generatedComponent()).inject((NewsAndDiggingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the injected context down to its activity; it must be the activity being attached
        Context attachedContext = this.injectedContext;
        // While no wrapper exists yet, this is the first attach and the check passes.
        boolean sameActivity = true;
        if (attachedContext != null) {
            // Walks base contexts until it reaches an Activity or a context that is not a wrapper;
            // a wrapper around the activity itself unwraps in one step.
            while (attachedContext instanceof ContextWrapper && !(attachedContext instanceof Activity)) {
                attachedContext = ((ContextWrapper) attachedContext).getBaseContext();
            }
            sameActivity = attachedContext == activity;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initContext();
        if (!injected) {
            injected = true;
            ((NewsAndDiggingFragmentInjector) generatedComponent()).inject((NewsAndDiggingFragment) this);
        }
    }

    /**
     * Created on the first attach and never reset, so a later attach to a different activity is
     * caught by onAttach(Activity).
     */
    private ContextWrapper injectedContext;

    /**
     * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    private boolean hasHostContext;

    private void initContext() {
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless hasHostContext keeps the stored wrapper available.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initContext();
        return injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone inflates with a wrapper around the original inflater, so inflated views
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * locked re-check stops two threads from building two managers.
     */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Wraps the framework's default factory in Hilt's fragment factory instead of replacing
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
