/*
 * Gives a data-binding fragment Hilt injection and a Hilt-aware context. On attach, injectIfNeeded
 * wraps the host context once, and the fragment is then injected through the component from a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory goes through Hilt's fragment factory. The injected
 * flag keeps injection to one call when both onAttach overloads run, and the Activity overload
 * rejects reattachment to a different activity.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment;

public abstract class BaseFavoriteGroupModifyFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Built on the first attach and never rebuilt; it is null before any attach.
     */
    private ContextWrapper fragmentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    private boolean usesInjectedContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach overloads can run for a single attach, so this flag makes inject happen
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((FavoriteGroupModifyFragmentInjector) generatedComponent()).inject(
                    (com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true when no wrapper exists yet, so a first attach always passes and only a repeat
        // attach is compared.
        boolean sameContext = true;
        Context context = this.fragmentContext;
        if (context != null) {
            // Unwrap until the activity (or a non-wrapper context) is reached
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity comparison: the stored wrapper must unwrap to exactly the activity now
            // being attached.
            sameContext = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            // The wrapper is only built while null, so on another activity getContext would keep
            // returning a context based on the old one.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((FavoriteGroupModifyFragmentInjector) generatedComponent()).inject(
                    (com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment) (Object) this);
        }
    }

    private void injectIfNeeded() {
        // The null check makes the wrapper once per fragment instance; onAttach(Activity) relies
        // on it surviving later attaches.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the flag says to keep serving the wrapper.
        if (super.getContext() == null && !this.usesInjectedContext) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning into a wrapper context lets views inflated here resolve the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the lock
        // stops two threads building two managers.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that ViewModels requested by this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
