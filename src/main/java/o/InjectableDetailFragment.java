/*
 * Hilt-style base for a detail fragment that lazily builds a component manager, wraps the
 * fragment's context and inflater so injection lookups reach the fragment component, and injects
 * the fragment once on attach. Both onAttach overloads build the wrapped context first and then
 * call inject through the generated component cast to DetailCrixTickTradeInjector, guarded by the
 * injected flag. The Activity overload also checks that a stored wrapper still belongs to the
 * activity now passed in.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class InjectableDetailFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
    /**
     * Copied from Hilt's getContext-fix flag when the wrapper is first built; getContext uses it
     * to decide whether to return null once the host context is gone.
     */
    private boolean isContextValid;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper fragmentContext;
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        // True when no wrapper exists yet, or when unwrapping the stored wrapper reaches the same
        // Activity object that is passed in now.
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        if (contextWrapper != null) {
            Context contextWrapper2 = contextWrapper;
            while (true) {
                // Stops at the first context that is an Activity or is not a ContextWrapper, which
                // peels any chain of wrappers down to its base.
                if (!(contextWrapper2 instanceof ContextWrapper) || (contextWrapper2 instanceof Activity)) {
                    break;
                }
                contextWrapper2 = ((ContextWrapper) contextWrapper2).getBaseContext();
            }
            z = contextWrapper2 == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initFragmentContext();
        // The Context overload's super call can also run the Activity overload during one attach,
        // so the flag keeps inject from running more than once per instance.
        if (!this.injected) {
            this.injected = true;
            ((DetailCrixTickTradeInjector) generatedComponent()).inject((DetailCrixTickTradeFragment) (Object) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initFragmentContext();
        if (!this.injected) {
            this.injected = true;
            ((DetailCrixTickTradeInjector) generatedComponent()).inject((DetailCrixTickTradeFragment) (Object) this);
        }
    }

    private void initFragmentContext() {
        if (this.fragmentContext == null) {
            // Built only once, so every later call keeps the first wrapper; this is why a reattach
            // to a different activity is rejected above.
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false; otherwise it
        // returns the wrapper and creates it if it is missing.
        if (super.getContext() == null && !this.isContextValid) {
            return null;
        }
        initFragmentContext();
        return this.fragmentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so that views inflated by this fragment see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.GeneratedComponentProvider
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    private FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
