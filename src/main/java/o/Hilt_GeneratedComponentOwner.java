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
 * Hands out a wrapped fragment context and lazily creates one component manager per fragment.
 */
public abstract class Hilt_GeneratedComponentOwner<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private boolean contextInitialized;
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper layoutContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Injection runs once per instance; the injected flag stops later attaches from repeating it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check that the component and this fragment have the expected types.
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            GeneratedComponentOwner owner = (GeneratedComponentOwner) (Object) this;
        }
    }

    /**
     * Reattaching is allowed only with the same Activity the stored context wraps; retained
     * fragments would otherwise keep a stale context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.layoutContext;
        boolean sameContext = true;
        if (contextWrapper != null) {
            // Unwrap the stored context down to its Activity and compare it with the new one.
            Context baseContext = contextWrapper;
            // Stops at the first Activity so the comparison ignores any wrappers layered over it.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameContext = baseContext == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            GeneratedComponentOwner owner = (GeneratedComponentOwner) (Object) this;
        }
    }

    /**
     * The wrapper is built once and reused; the flag is set from GetContextFix for the context
     * seen at that moment.
     */
    private void initializeContext() {
        if (this.layoutContext == null) {
            Context context = super.getContext();
            this.layoutContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context, this returns null unless the flag was set during
        // initialization.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeContext();
        return this.layoutContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a fragment-aware context, not the plain one from the host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.GeneratedComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the manager built under the lock visible to
     * other threads.
     */
    private FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
