package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment;

/**
 * Fragment base that sets up a component context and injects DetailCompanyFragment once, on first
 * attach.
 */
public abstract class CompanyFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentHolder {

    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();

    private volatile FragmentComponentHolder componentManager;

    public CompanyFragmentBase() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag keeps injection to one time even though both onAttach overloads can
        // run.
        if (!injected) {
            injected = true;
            ((DetailCompanyFragmentInjector) getComponent()).injectDetailCompanyFragment((DetailCompanyFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;

        Context context = this.componentContext;
        if (context != null) {
            // Unwrap the stored context down to its activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reattaching to a different activity is rejected, since the stored wrapper holds the
            // first context.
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
            ((DetailCompanyFragmentInjector) getComponent()).injectDetailCompanyFragment((DetailCompanyFragment) this);
        }
    }

    private void initializeComponentContext() {
        // The wrapper is created once and reused for later getContext calls.
        if (componentContext == null) {
            componentContext = new ComponentContexts.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the context fix is disabled, in which case the stored
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so inflated views see the component-aware context.
        return localInflater.cloneInContext(new ComponentContexts.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    private FragmentComponentHolder getComponentManager() {
        // Double-checked locking; the field is volatile so the created holder is seen fully built
        // by other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory internalFactory = EntryPointLookup
                .get(this, ViewModelFactories.FragmentEntryPoint.class)
                .getInternalFactory();
        // Wraps the default factory so view models in the entry point's key set are built by
        // injection.
        return new InjectingViewModelFactory(internalFactory.viewModelKeys, superFactory, internalFactory.componentBuilder);
    }
}
