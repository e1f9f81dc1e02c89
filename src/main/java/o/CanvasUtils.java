/*
 * Base fragment that wires Hilt dependency injection into a data-binding fragment. On attach it
 * builds a Hilt context wrapper once, then injects the instance once through the generated
 * component. getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated
 * views see the injecting context. The component manager is created lazily under a lock, and the
 * view model factory is wrapped by Hilt's fragment factory around the superclass default.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class CanvasUtils<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the host context; null until the first initializeContext call, then
     * reused for the life of the instance.
     */
    private ContextWrapper fragmentContext;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Set before injecting, so whichever onAttach overload runs second does not inject again.
     */
    private boolean injected;

    public CanvasUtils() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            // The cast to FavoriteAssetGroupFragment means only that subclass can attach; any
            // other subclass would throw ClassCastException here.
            this.injected = true;
            ((FavoriteAssetGroupFragment_GeneratedInjector) this.generatedComponent()).inject((FavoriteAssetGroupFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        Context context = this.fragmentContext;
        // unwrap context wrappers down to the hosting activity
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Passes on the first attach, when no wrapper exists yet, or when the old wrapper unwraps
        // to this same activity; a fragment re-attached to a different activity fails.
        final boolean sameContext = this.fragmentContext == null || context == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((FavoriteAssetGroupFragment_GeneratedInjector) this.generatedComponent()).inject((FavoriteAssetGroupFragment) (Object) this);
        }
    }

    private void initializeContext() {
        if (this.fragmentContext == null) {
            // super.getContext() is used to reach the unwrapped host context, because this class's
            // own getContext returns the wrapper.
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initializeContext();
        return this.fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated through it resolve the
        // fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside stops two threads from each creating one.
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
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }
}
