/*
 * Base binding fragment wired into Hilt that injects a UsaRealtimeTicketFragment. On attach it
 * lazily builds a Hilt context wrapper, then asks the component for that fragment's injector and
 * injects this instance once. getContext and the layout inflater hand out Hilt wrappers, the
 * FragmentComponentManager is built on first use, and default ViewModel creation goes through
 * Hilt's factory. The Activity overload refuses a second attach to a different activity, because
 * the wrapper is made once and kept.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract public class HiltBaseFragmentAlt<VB extends ViewDataBinding> extends
        BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /** Context wrapper handed out by {@link #getContext()}. */
    private ContextWrapper componentContext;

    /** The lazily created component manager and its lock. */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /** Whether the injection of this fragment has occurred. */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltInternal();
        // Injection runs at most once per instance even though both overloads contain it. The cast
        // of this throws ClassCastException unless the concrete subclass is a
        // UsaRealtimeTicketFragment.
        if (!injected) {
            injected = true;
            ((UsaRealtimeTicketFragment_GeneratedInjector) generatedComponent()).inject((UsaRealtimeTicketFragment) (Object) this);
        }
    }

    /**
     * Fails if the fragment was already attached to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context currentContext = componentContext;
        boolean sameContext = true;
        // Skipped on a first attach, when no wrapper exists yet. Afterwards the wrapper is
        // unwrapped to the activity it was built on, for example activity A, and a new attach to
        // activity B throws.
        if (currentContext != null) {
            // Unwrap to the hosting activity before comparing.
            while (currentContext instanceof ContextWrapper && !(currentContext instanceof Activity)) {
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }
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
            ((UsaRealtimeTicketFragment_GeneratedInjector) generatedComponent()).inject((UsaRealtimeTicketFragment) (Object) this);
        }
    }

    private void initHiltInternal() {
        // Only the first call made without a wrapper sets the wrapper and the flag; later calls
        // leave both as they were.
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
        // After detach, with the flag unset, this returns null; otherwise it builds the wrapper on
        // demand and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltInternal();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so at most one manager is created even if
        // threads race here.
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
