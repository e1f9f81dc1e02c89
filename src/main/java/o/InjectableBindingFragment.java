/*
 * Adds Hilt dependency injection to a real-time binding fragment. On first attach, either onAttach
 * overload wraps the host context once and injects the fragment through a lazily built component
 * manager. Later attaches skip injection. getContext returns the wrapped context, and the layout
 * inflater is cloned into it, so inflated views can reach the fragment's component. The default
 * view-model factory is routed through Hilt as well.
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
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class InjectableBindingFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentManager
{
    /**
     * Volatile, so the double-checked initialization in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private ContextWrapper hiltContext;
    private final Object componentLock;
    /**
     * Set before injecting, so a later onAttach never injects a second time.
     */
    private boolean injected;
    
    public InjectableBindingFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        // The cast requires this instance to be a ChartAnalysisNewsFragment. Injection runs only
        // on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((ChartAnalysisNewsFragment_GeneratedInjector)this.generatedComponent()).injectChartAnalysisNewsFragment((ChartAnalysisNewsFragment) (Object) this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        Context context = this.hiltContext;
        boolean sameActivity;
        // With no wrapper created yet, the check passes.
        if (context != null) {
            // Unwrap down to the hosting activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        else {
            sameActivity = true;
        }
        final Object[] args = new Object[0];
        // hiltContext is created only once, so attaching to a different activity would leave it
        // tied to the old one. The code fails immediately instead.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ChartAnalysisNewsFragment_GeneratedInjector)this.generatedComponent()).injectChartAnalysisNewsFragment((ChartAnalysisNewsFragment) (Object) this);
        }
    }
    
    private void initializeContext() {
        // Runs once. Later calls keep the first wrapper even if the fragment is reattached.
        if (this.hiltContext == null) {
            final Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // While detached, this returns null like the superclass does, unless the fix flag is
        // disabled, in which case it falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeContext();
        return this.hiltContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper lets views inflated by this fragment reach its
        // injection component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    private FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The locked recheck stops two
        // threads from both creating a manager.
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
        // Wraps the superclass factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
