/*
 * Base fragment that supplies a Hilt-wrapped context and a lazily built fragment component. Both
 * onAttach variants create the wrapper context once and then resolve the component on the first
 * attach only. getContext and onGetLayoutInflater hand out the wrapper so that lookups and
 * inflated views see the component, and the view model factory is wrapped for Hilt.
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

public abstract class HiltComponentFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean contextCreated;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag stops a later attach from repeating the component lookup.
        if (injected) {
            return;
        }

        injected = true;
        // Requesting the component here builds it on the first attach, so it exists before any
        // view is created.
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        final InjectableFragment injectableFragment = (InjectableFragment) (Object) this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        Context context = componentContext;
        // With no wrapper yet there is nothing to compare against, so a first attach always
        // passes.
        if (context != null) {
            // Check if the provided Activity is already the base Context for the component creation Context
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            valid = context == activity;
        }

        Object[] objects = new Object[0];
        if (!valid) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments "
                            + "should not be retained.",
                    objects));
        }
        initializeComponentContext();
        if (injected) {
            return;
        }

        injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        final InjectableFragment injectableFragment = (InjectableFragment) (Object) this;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextCreated records the library's getContext fix flag. When it is true,
            // getContext keeps returning the wrapper even after the host context is gone.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix flag did not keep the
        // wrapper available.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component wrapper, so views this fragment inflates can
        // reach the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
