/*
 * Base fragment for data-bound screens that ties itself to a Hilt fragment component and injects
 * itself once attached. Both onAttach overloads build a wrapped context once and inject only on
 * the first call, and the Activity overload also rejects reattachment to a different activity.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views see
 * the component, which is created lazily under a lock.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class DataBindingHiltFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Created once by initContext and kept afterwards; the Activity overload of onAttach unwraps
     * it to find the first activity.
     */
    private ContextWrapper hiltContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even once the base context is null.
     */
    private boolean hasBaseContext;
    private boolean injected;

    public DataBindingHiltFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs only once across both overloads; the casts throw ClassCastException
        // unless the component is a DisclosureFragmentInjector and this instance an
        // IntegratedSearchDisclosureFragment.
        if (!this.injected) {
            this.injected = true;
            ((DisclosureFragmentInjector) generatedComponent()).injectDisclosureFragment((IntegratedSearchDisclosureFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.hiltContext;
        if (contextWrapper != null) {
            // Unwrap down to the activity the fragment was first attached to
            Context context = contextWrapper;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Example: first attached to activity A, the wrapper unwraps to A; a later attach to
            // activity B compares A with B, finds them different and throws below.
            sameActivity = context == activity;
        }
        // The message has no placeholders, so String.format returns it unchanged.
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((DisclosureFragmentInjector) generatedComponent()).injectDisclosureFragment((IntegratedSearchDisclosureFragment) this);
        }
    }

    private void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while there is no base context unless the fix flag is set; otherwise
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context so views inflated through it can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: one manager per fragment, and no locking
        // once it exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
