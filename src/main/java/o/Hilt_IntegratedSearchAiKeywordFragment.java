package o;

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
import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;

/**
 * Gives a fragment its own component context and injects it once; the injection cast assumes the
 * concrete subclass is IntegratedSearchAiKeywordFragment.
 */
public abstract class Hilt_IntegratedSearchAiKeywordFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {
    private boolean contextReady;
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so that both onAttach overloads, or a later re-attach, inject only once.
     */
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AiKeywordFragmentInjector) generatedComponent()).injectAiKeywordFragment((IntegratedSearchAiKeywordFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        if (this.componentContext != null) {
            // Unwrap the stored context down to its activity and make sure it is the one being attached
            Context context = this.componentContext;
            // Unwraps nested wrappers until an Activity or a non-wrapper context is reached, so
            // the comparison is against the real host activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        }
        Object[] formatArgs = new Object[0];
        // A fragment reattached to a different activity would keep a context and injected objects
        // bound to the old one, so that case fails fast.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AiKeywordFragmentInjector) generatedComponent()).injectAiKeywordFragment((IntegratedSearchAiKeywordFragment) this);
        }
    }

    /**
     * Built once and reused; later calls keep the first wrapper even if the base context changes.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null; the wrapper is returned only when the flag
        // from initComponentContext allows it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment, so views can resolve their
        // components from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // o.ComponentOwner
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    private FragmentComponentManager obtainComponentManager() {
        // Double-checked locking; componentManager is volatile so a thread that skips the lock
        // still sees a fully built holder.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
