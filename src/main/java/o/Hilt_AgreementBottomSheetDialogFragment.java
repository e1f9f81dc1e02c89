package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for bottom sheet dialogs; it wraps the context so injection works and injects the
 * agreement fragment once.
 */
public abstract class Hilt_AgreementBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private boolean disableContextWrapper;
    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since generatedComponent relies on the fragment
        // context.
        inject();
        // Guards against a second injection when both onAttach overloads run during one attach.
        if (!this.injected) {
            this.injected = true;
            ((AgreementBottomSheetDialogFragmentInjector) generatedComponent()).injectAgreementBottomSheetDialogFragment((AgreementBottomSheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Context context = contextWrapper;
        // Unwrap to the hosting Activity
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A wrapper made for an earlier activity is a sign of a retained fragment; reattaching to
        // a different activity is rejected.
        boolean sameContext = contextWrapper == null || context == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        inject();
        if (!this.injected) {
            this.injected = true;
            ((AgreementBottomSheetDialogFragmentInjector) generatedComponent()).injectAgreementBottomSheetDialogFragment((AgreementBottomSheetDialogFragment) (Object) this);
        }
    }

    private void inject() {
        // The wrapper is built only once, so later calls keep the first attach context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the context fix is disabled for this host.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapper so views inflated here can reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
