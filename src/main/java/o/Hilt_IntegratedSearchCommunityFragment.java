package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Creates a per-fragment component and a wrapped context, and injects once on attach. Every
 * subclass must be an IntegratedSearchCommunityFragment, because attach casts this to that type.
 */
public abstract class Hilt_IntegratedSearchCommunityFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper wrappedContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManagerValue;
    private boolean contextInjected;
    private boolean injected;
    
    public Hilt_IntegratedSearchCommunityFragment() {
        this.injected = false;
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        // The injected flag limits injection to one run, even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchCommunityFragment_GeneratedInjector)this.generatedComponent()).injectIntegratedSearchCommunityFragment((IntegratedSearchCommunityFragment) (Object) this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = this.wrappedContext;
        boolean sameContext = true;
        if (wrappedContext != null) {
            Context baseContext;
            // Strips ContextWrapper layers until an Activity or a non-wrapper remains, so it can
            // be compared with the new activity.
            for (baseContext = wrappedContext; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper)baseContext).getBaseContext()) {}
            if (baseContext != activity) {
                sameContext = false;
            }
        }
        // A wrapper built over a different activity must not be reused, so reattaching elsewhere
        // throws.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchCommunityFragment_GeneratedInjector)this.generatedComponent()).injectIntegratedSearchCommunityFragment((IntegratedSearchCommunityFragment) (Object) this);
        }
    }
    
    private void injectIfNeeded() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the wrapped context stays available after the base context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // With no base context and nothing kept, callers get null rather than a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.injectIfNeeded();
        return this.wrappedContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapping this fragment, so they can reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManagerInstance().generatedComponent();
    }
    
    private FragmentComponentManager componentManagerInstance() {
        // The volatile field plus the lock ensure only one holder is built, even with concurrent
        // callers.
        if (this.componentManagerValue == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerValue == null) {
                    this.componentManagerValue = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerValue;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
