package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetDialogFragment;

/**
 * Base bottom sheet that injects once on attach and wraps its context so injected views see the
 * fragment component.
 */
public abstract class Hilt_MarketAlarmStockBottomsheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContext;
    private ContextWrapper injectionContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((MarketAlarmStockBottomsheetDialogFragmentInjector) generatedComponent()).injectMarketAlarmStockBottomsheetDialogFragment((MarketAlarmStockBottomsheetDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Both onAttach overloads may run; the injected flag keeps injection to a single pass.
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.injectionContext;
        if (context == null) {
            sameContext = true;
        } else {
            // Unwraps context wrappers down to the first Activity so it can be compared with the
            // new host activity.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            // Reattaching to a different activity would leave dependencies bound to the old one,
            // so it fails fast.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((MarketAlarmStockBottomsheetDialogFragmentInjector) generatedComponent()).injectMarketAlarmStockBottomsheetDialogFragment((MarketAlarmStockBottomsheetDialogFragment) this);
        }
    }

    private void initializeContext() {
        if (this.injectionContext == null) {
            // Created only once; disableGetContext is read from the same base context at that
            // moment.
            this.injectionContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag keeps the wrapped context available after
        // detachment.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.injectionContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the fragment, so they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Same lazy double-checked creation as the activity; componentLock guards the single
     * construction.
     */
    private FragmentComponentManager getComponentManager() {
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
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }
}
