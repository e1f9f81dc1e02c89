package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment;

/**
 * Creates a per-fragment component and a wrapped context, and injects once on attach. Every
 * subclass must be an IntegratedSearchCommunityFragment, because attach casts this to that type.
 */
public abstract class Hilt_IntegratedSearchCommunityFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    private ContextWrapper wrappedContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentHolder componentManagerValue;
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
            ((IntegratedSearchCommunityFragmentInjector)this.componentManager()).injectIntegratedSearchCommunityFragment((IntegratedSearchCommunityFragment)this);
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
            ((IntegratedSearchCommunityFragmentInjector)this.componentManager()).injectIntegratedSearchCommunityFragment((IntegratedSearchCommunityFragment)this);
        }
    }
    
    private void injectIfNeeded() {
        if (this.wrappedContext == null) {
            this.wrappedContext = new ViewComponentSupport.WrappedFragmentContext(super.getContext(), this);
            // Records whether the wrapped context stays available after the base context is gone.
            this.contextInjected = ContextFixSettings.keepWrappedContext(super.getContext());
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
        return onGetLayoutInflater.cloneInContext(new ViewComponentSupport.WrappedFragmentContext(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object componentManager() {
        return this.componentManagerInstance().componentManager();
    }
    
    private FragmentComponentHolder componentManagerInstance() {
        // The volatile field plus the lock ensure only one holder is built, even with concurrent
        // callers.
        if (this.componentManagerValue == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerValue == null) {
                    this.componentManagerValue = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManagerValue;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Combines the default factory with the injected view-model keys and component builder.
        final ViewModelFactories.InternalFactory internalFactory = EntryPointAccessor.get(this, ViewModelFactories.FragmentEntry.class).getInternalFactory();
        return (ViewModelProvider.Factory)new InjectingViewModelFactory(internalFactory.viewModelKeys, defaultViewModelProviderFactory, internalFactory.componentBuilder);
    }
}
