package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context so that lookups through getContext and through inflated
 * views reach this fragment's component.
 */
public abstract class InjectingBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentProvider {

    private ContextWrapper contextWrapper;
    private boolean isContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag makes the component lookup
     * happen only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            // nothing is injected; the casts only check the component and fragment types
            InjectedFragmentInjector injector = (InjectedFragmentInjector) getComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context;
        context = contextWrapper;
        if (context != null) {
            // unwrap down to the hosting activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        // Passes when no wrapper exists yet or the existing one wraps this same activity.
        // Reattaching to a different activity means the fragment was retained, which is rejected.
        boolean canUseOnAttachContext = (context == null || context == activity);
        Object[] formatArgs = {};
        if (!canUseOnAttachContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            // nothing is injected; the casts only check the component and fragment types
            InjectedFragmentInjector injector = (InjectedFragmentInjector) getComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContexts.FragmentContextWrapper(super.getContext(), this);
            // Set only once, together with the wrapper; when false, getContext returns null while
            // the fragment is detached.
            isContextReady = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with no context: return null rather than creating a wrapper around a null base.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps this fragment, so view-level lookups find
        // the fragment's component.
        return inflater.cloneInContext(new ComponentContexts.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Double-checked locking: componentManager is volatile and rechecked under the lock, so
     * exactly one manager is created.
     */
    private FragmentComponentManager getComponentManager() {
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
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams factoryParams = EntryPointAccessor.get(this,
                ViewModelFactories.FragmentEntryPoint.class).getFactoryParams();
        // Combines the default factory with the entry point's view model keys and component
        // builder.
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, delegateFactory, factoryParams.componentBuilder);
    }
}
