package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that wraps its context and supplies a component manager and view model factory;
 * injection runs at most once per instance.
 */
public abstract class Hilt_ImportHoldingStockFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private boolean disableContextWrapper;
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper context must exist before the first injection, since the injected members
        // may read getContext().
        injectIfNecessary();
        // Both onAttach overloads can run for one attach, and the flag keeps inject from running
        // twice.
        if (!injected) {
            injected = true;
            ((GeneratedFragmentInjector) generatedComponent()).inject((ImportHoldingStockFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap to the underlying activity before comparing
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A wrapper built around one activity may not be reused for another: a retained
            // fragment reattached elsewhere fails here.
            sameContext = context == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((GeneratedFragmentInjector) generatedComponent()).inject((ImportHoldingStockFragment) this);
        }
    }

    private void injectIfNecessary() {
        // Built once, on the first attach; later calls keep the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, returns null just like the plain fragment, unless the wrapper is disabled
        // for this context.
        if (super.getContext() == null && !disableContextWrapper) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment as well.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the field is volatile so a thread skipping the lock sees a fully
        // built manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
