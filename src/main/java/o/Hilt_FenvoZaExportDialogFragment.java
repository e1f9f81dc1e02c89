package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injection runs once per instance; the first onAttach that sees injected false performs it, so
 * later attaches reuse the same members.
 */
public abstract class Hilt_FenvoZaExportDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {

    private boolean isActivityContext;

    private volatile FragmentComponentManager componentManager;

    private ContextWrapper injectedContext;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((FenvoZaExportDialogFragment_GeneratedInjector) generatedComponent()).inject((FenvoZaExportDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.injectedContext;
        boolean isEqual = true;
        if (context != null) {
            Context context2 = context;
            // Unwraps wrapper layers until an Activity or a non-wrapper base is reached, so the
            // comparison below uses the real host.
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            if (context2 != activity) {
                isEqual = false;
            }
        }
        // A second attach to a different Activity throws, because the injected members and wrapped
        // context belong to the first host.
        if (!isEqual) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            ((FenvoZaExportDialogFragment_GeneratedInjector) generatedComponent()).inject((FenvoZaExportDialogFragment) (Object) this);
        }
    }

    /**
     * Only the first call builds the wrapper; later calls keep the original context and the
     * isActivityContext flag taken then.
     */
    private void initializeContext() {
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the original context was an Activity, so callers must
        // handle a null result.
        if (super.getContext() == null && !this.isActivityContext) {
            return null;
        }
        initializeContext();
        return this.injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a fragment-aware wrapper so inflated views see the
        // injecting context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so at most one manager is created even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
