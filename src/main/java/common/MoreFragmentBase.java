/*
 * Gives a data-binding fragment base that performs Hilt member injection once, when it is first
 * attached, through a FragmentComponentManager created on demand. Each onAttach overload prepares
 * a fragment-scoped context wrapper, then casts the generated component to MoreFragmentInjector
 * and injects the MoreFragment subclass. That wrapper is what getContext returns and what the
 * layout inflater is cloned with. The default view-model factory is routed through Hilt's fragment
 * factory. Attaching again to another activity throws IllegalStateException.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.main.more.MoreFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import common.BindingFragment;


/**
 * Base fragment that wraps its context and injects {@link MoreFragment} through its
 * generated component on attach.
 */
public abstract class MoreFragmentBase<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    /**
     * Created lazily under componentLock with a double null check; volatile makes the unlocked
     * read see a complete object.
     */
    private volatile FragmentComponentManager component;

    private final Object componentLock = new Object();
    /**
     * Guards injection so that, although each onAttach overload checks it, the fragment is
     * injected only once.
     */
    private boolean injected = false;
    private boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) (Object) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Starts from the wrapper saved on an earlier attach; on a first attach it is null and the
        // check passes.
        Context context = this.contextWrapper;
        boolean sameActivity = true;
        if (context != null) {
            // Unwrapping stops at the first Activity, so a wrapper around the same activity
            // compares equal to the new host.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) (Object) this);
        }
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read once alongside the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper when the base context is null.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() != null || this.isHiltContext) {
            initializeContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper means views inflated by this fragment get a context
        // tied to the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return component().generatedComponent();
    }

    private FragmentComponentManager component() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
