package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for a fragment that wraps its context for component lookup and injects itself once on
 * attach.
 */
public abstract class Hilt_CertificationBottomSheetFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private boolean wrappingDisabled;
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one time across both onAttach overloads and repeated attaches.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context originContext) {
        super.onAttach(originContext);
        initializeContext();
        // The cast means only a CertificationBottomSheetFragment subclass can be attached here;
        // any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((CertificationBottomSheetFragmentInjector) generatedComponent()).injectCertificationBottomSheetFragment((CertificationBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        // A saved wrapper from an earlier attach must unwrap to the same activity; otherwise the
        // fragment was retained across hosts and an exception is thrown.
        Context context = this.componentContext;
        if (context != null) {
            // Unwrap to the base context to check it is the same host activity.
            while (!(context instanceof Activity)) {
                if ((context instanceof ContextWrapper)) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    // A context with no Activity in its wrapper chain counts as a different host.
                    z = false;
                    break;
                }
            }
            z = context == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            initializeContext();
            if (!this.injected) {
                this.injected = true;
                ((CertificationBottomSheetFragmentInjector) generatedComponent()).injectCertificationBottomSheetFragment((CertificationBottomSheetFragment) (Object) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    /**
     * Builds the wrapper once; later calls keep the first one even if the base context changes.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrappingDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless wrapping is disabled, in which case the old wrapper
        // is returned.
        if (super.getContext() == null && !this.wrappingDisabled) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so inflated views see the wrapping context rather than the bare
        // host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * holder.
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
