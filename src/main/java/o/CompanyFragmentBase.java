/*
 * Attaches this fragment to a Hilt dependency component. On the first attach it wraps the host
 * context, builds the component manager on demand, and injects the fragment once, cast to
 * DetailCompanyFragment. getContext and the layout inflater then hand out component-aware wrappers
 * instead of the plain context, and the default ViewModel factory is routed through Hilt. The
 * wrapper and manager are kept for the fragment's lifetime, so attaching to a second, different
 * activity is rejected.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class CompanyFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {

    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    /**
     * Shared by both onAttach overloads so that, between them, the fragment is injected at most
     * once.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    public CompanyFragmentBase() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DetailCompanyFragment_GeneratedInjector) generatedComponent()).injectDetailCompanyFragment((DetailCompanyFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;

        // A wrapper left from an earlier attach is unwrapped and compared with the new activity; a
        // fresh fragment has none and passes.
        Context context = this.componentContext;
        if (context != null) {
            // Unwrap the stored context down to its activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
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
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DetailCompanyFragment_GeneratedInjector) generatedComponent()).injectDetailCompanyFragment((DetailCompanyFragment) this);
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only once; later attaches reuse it, which is why onAttach(Activity) insists
            // the activity is unchanged.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context null is returned, unless the fix is disabled, in which case the
        // stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once set,
        // and the second check inside the lock stops two threads both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one so ViewModels can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
