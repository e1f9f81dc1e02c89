package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that wraps its context, injects itself once, and refuses to be attached to a
 * second activity.
 */
public abstract class Hilt_DetailSummaryFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean useContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DetailSummaryFragmentInjector) generatedComponent()).injectDetailSummaryFragment((DetailSummaryFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context unwrap = this.contextWrapper;
        if (unwrap != null) {
            // Unwrap the stored context down to the first activity
            while (unwrap instanceof ContextWrapper && !(unwrap instanceof Activity)) {
                unwrap = ((ContextWrapper) unwrap).getBaseContext();
            }
            // With no stored wrapper yet, any first activity is accepted.
            sameContext = unwrap == activity;
        } else {
            sameContext = true;
        }
        // A stored context from a different activity means the fragment was carried across
        // activities, which is rejected.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DetailSummaryFragmentInjector) generatedComponent()).injectDetailSummaryFragment((DetailSummaryFragment) (Object) this);
        }
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once with the first wrapper and kept for later getContext calls.
            this.useContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, null is returned unless the flag is set, in which case the existing
        // wrapper is handed back.
        if (super.getContext() == null && !this.useContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so that inflated views see the fragment-scoped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the built holder visible without taking the
     * lock.
     */
    private FragmentComponentManager componentManager() {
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
