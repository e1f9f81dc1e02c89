/*
 * Hilt base fragment for data binding screens that injects itself once on attach and routes its
 * context and layout inflater through a Hilt wrapper. onAttach builds the wrapped context, then
 * gets the component from a lazily created FragmentComponentManager and injects, with injected
 * guarding against a second injection. The Activity variant first checks that the activity under
 * the stored wrapper is the new one, and throws if it differs. getContext, onGetLayoutInflater and
 * the view model factory go through the same Hilt components.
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
import com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment;



public abstract class RemoteActionCompatApi26Impl<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Created on first use and then reused by every getContext call.
     */
    private ContextWrapper hiltContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext reads it when no host
     * context exists.
     */
    private boolean hiltInjected;
    private volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager; that field is volatile so other
     * threads see a fully built manager.
     */
    private final Object lock;
    private boolean injected;

    public RemoteActionCompatApi26Impl() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs at most once per instance, and the cast requires this fragment to be a
        // HoldingAssetSyncFragment at runtime.
        if (!this.injected) {
            this.injected = true;
            ((ShaderBrush) generatedComponent()).inject((HoldingAssetSyncFragment) (Object) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwraps the stored context down to the first Activity, or to the innermost
            // non-wrapper, so it can be compared with the new activity.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reference comparison: any other Activity instance leads to the IllegalStateException
            // below.
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (z) {
            initContext();
            if (!this.injected) {
                this.injected = true;
                ((ShaderBrush) generatedComponent()).inject((HoldingAssetSyncFragment) (Object) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the flag unset, this returns null instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    private FragmentComponentManager componentManager() {
        // The read outside the lock avoids locking once the manager exists; the second check
        // inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings while switching it to the Hilt wrapper
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
