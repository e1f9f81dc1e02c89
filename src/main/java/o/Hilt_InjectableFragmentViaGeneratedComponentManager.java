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


//Hilt Fragment
public abstract class Hilt_InjectableFragmentViaGeneratedComponentManager<VB extends ViewDataBinding>
        extends BindingFragment<VB> implements GeneratedComponentProvider {

    /**
     * Wraps the host context so Hilt can attach this fragment; built once and kept until the
     * fragment is discarded.
     */
    private ContextWrapper baseContext;
    /**
     * Set when the base context is already a Hilt context, in which case getContext keeps
     * returning the wrapper even with no host.
     */
    private boolean disableGetContext;


    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Initializing the context here is required to create the context wrapper.
        initializeContext();

        // Guards against running the injection step twice, since both onAttach overloads reach it.
        if (!injected) {
            injected = true;

            // The generated component and this fragment are only cast; nothing is injected here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        // Unwrap the stored context down to its activity before comparing.
        if (baseContext != null) {
            Context curBase = baseContext;
            // Walks through wrapper layers until an Activity or a non-wrapper context is reached.
            while (curBase instanceof ContextWrapper && !(curBase instanceof Activity)) {
                curBase = ((ContextWrapper) curBase).getBaseContext();
            }

            // A retained fragment re-attached to a new activity fails here, because the cached
            // wrapper still points at the old one.
            valid = curBase == activity;
        }
        if (!valid) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.",
                    new Object[0]));
        }

        // Runs after the check so the wrapper is built only for a matching activity.
        initializeContext();

        if(!injected) {
            injected = true;

            // The generated component and this fragment are only cast; nothing is injected here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    private void initializeContext() {
        if (baseContext == null) {
            Context base = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(base, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the context was flagged as a Hilt
        // context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated by this fragment see its
        // component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null.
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
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

}
