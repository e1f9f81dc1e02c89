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


/**
 * Fragment base that wraps its context and builds its component lazily. It must not be retained: a
 * later attach to a different activity throws.
 */
public abstract class BaseInjectedFragmentForInjectableFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper baseContext;

    /**
     * Set by ContextChecks when the wrapper is made. It lets getContext keep returning the wrapper
     * after super.getContext() becomes null.
     */
    private boolean contextCreated;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run for the same attach, so this flag limits the injection block
     * to one run per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built on the first attach only. Later attaches keep it.
        ensureContext();
        if (!injected) {
            injected = true;
            // Casts the generated component and this fragment to their injection types.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment target = (InjectableFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        if (contextWrapper != null) {
            // Unwraps to the first activity and compares it with the one being attached.
            Context unwrapped = contextWrapper;
            while (unwrapped instanceof ContextWrapper) {
                if (unwrapped instanceof Activity) {
                    break;
                }
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            // True only if the wrapper unwraps to this exact activity. A chain that ends without
            // reaching an Activity compares unequal.
            sameContext = unwrapped == activity;
        } else {
            // With no wrapper yet this is the first attach, so any activity is accepted.
            sameContext = true;
        }
        Object[] args = new Object[0];
        if (sameContext) {
            ensureContext();
            if (!injected) {
                injected = true;
                // Casts the generated component and this fragment to their injection types.
                FragmentInjector injector = (FragmentInjector) generatedComponent();
                InjectableFragment target = (InjectableFragment) this;
            }
            return;
        }
        // Reached only when the activity differs from the one behind the existing wrapper.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }

    private void ensureContext() {
        // Built once and never replaced, even if super.getContext() later returns a different
        // context.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the creation-time check was enabled. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() != null || contextCreated) {
            ensureContext();
            return baseContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a context wrapped around this fragment instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked init: the volatile field and the lock give at most one manager per fragment,
     * even across threads.
     */
    private FragmentComponentManager componentManager() {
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
