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
import com.torlavia.stockplus.ui.lockscreen.LockscreenInfoBottomsheetDialogFragment;


/**
 * Hilt injection base; it always injects as LockscreenInfoBottomsheetDialogFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class Hilt_LockscreenInfoBottomsheetDialogFragment<VB extends ViewDataBinding> extends
        BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {

    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean injectedFromContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because the component reads this fragment's
        // context.
        inject();
        // Both onAttach overloads can run; the flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectFragment((LockscreenInfoBottomsheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the existing context wrapper down to the Activity it was created for
        Context baseContext = contextWrapper;
        if (baseContext != null) {
            // Walks down the wrappers to the first Activity, or to the last non-wrapper context,
            // so it can be compared with the new activity.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
        }
        // A first attach always passes; a later attach must come from the same activity, because
        // the wrapper and component are kept from the first one.
        boolean sameContext = contextWrapper == null || baseContext == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        inject();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectFragment((LockscreenInfoBottomsheetDialogFragment) (Object) this);
        }
    }

    private void inject() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the context was itself injected, so callers see no
        // stale wrapper.
        if (super.getContext() == null && !injectedFromContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper that links them to this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return createComponentManager().generatedComponent();
    }

    private FragmentComponentManager createComponentManager() {
        // Double-checked locking on a volatile field, so threads racing here share one component
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }

    private volatile FragmentComponentManager componentManager;
}
