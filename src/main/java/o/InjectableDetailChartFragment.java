/*
 * Base for detail chart fragments that performs dependency injection through a lazily built
 * FragmentComponentManager. Either onAttach overload wraps the fragment's context once, then
 * injects the fragment as a DetailPortraitChartFragment on the first attach only. getContext and
 * onGetLayoutInflater hand out component-aware wrappers, and the view model factory is routed
 * through DefaultViewModelFactories.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.chart.DetailChartFragment;
import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableDetailChartFragment<BindingType extends ViewDataBinding> extends DetailChartFragment<BindingType> implements GeneratedComponentProvider {
    private ContextWrapper wrappedContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation in componentManagerInstance publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerValue;
    /**
     * Holds the isFragmentGetContextFixDisabled result; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    private boolean contextInjected;
    /**
     * Guards member injection so it runs once even when both onAttach overloads are called.
     */
    private boolean injected = false;
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        // Injection casts this to the portrait fragment type, so any subclass that is not a
        // DetailPortraitChartFragment throws ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((DetailPortraitChartFragmentInjector)this.generatedComponent()).injectDetailPortraitChartFragment((DetailPortraitChartFragment)this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = this.wrappedContext;
        boolean sameContext = true;
        if (wrappedContext != null) {
            Context baseContext;
            // Unwraps the stored wrapper until it reaches an Activity or a context that is not a
            // ContextWrapper, so it can be compared with the new activity.
            for (baseContext = wrappedContext; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper)baseContext).getBaseContext()) {}
            if (baseContext != activity) {
                sameContext = false;
            }
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DetailPortraitChartFragmentInjector)this.generatedComponent()).injectDetailPortraitChartFragment((DetailPortraitChartFragment)this);
        }
    }
    
    private void injectIfNeeded() {
        if (this.wrappedContext == null) {
            // Created only once, from the context at first attach; later calls keep the same
            // wrapper.
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null whenever the base context is null and the flag is false, which covers every
        // call before the first attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.injectIfNeeded();
        return this.wrappedContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context means views inflated here see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManagerInstance().generatedComponent();
    }
    
    private FragmentComponentManager componentManagerInstance() {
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
