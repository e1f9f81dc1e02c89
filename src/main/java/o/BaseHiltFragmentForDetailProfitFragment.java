package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Supplies the dependency component for a DetailProfitFragment and injects it once on first
 * attach.
 */
public abstract class BaseHiltFragmentForDetailProfitFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements
    GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean hasBaseContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        // The injected flag keeps a repeated onAttach from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((DetailProfitFragmentInjector) generatedComponent()).inject((DetailProfitFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.baseContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap until the Activity behind the stored context is reached
            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    break;
                }
            }
            // A second attach to a different Activity is rejected because the stored context and
            // injected dependencies belong to the first one.
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                formatArgs));
        }
        ensureBaseContext();
        if (!this.injected) {
            this.injected = true;
            ((DetailProfitFragmentInjector) generatedComponent()).inject((DetailProfitFragment) this);
        }
    }

    private void ensureBaseContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the wrapped context may outlive detachment, which lets getContext
            // keep returning it after detach.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the context policy allowed it to be retained.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureBaseContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated by this fragment see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field creates the holder at most once across threads.
     */
    private FragmentComponentManager componentManagerInstance() {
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
