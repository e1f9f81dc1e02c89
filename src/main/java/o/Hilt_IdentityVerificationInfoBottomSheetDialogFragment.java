package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for a bottom sheet: wraps the fragment context and injects the concrete fragment
 * exactly once across both attach callbacks.
 */
public abstract class Hilt_IdentityVerificationInfoBottomSheetDialogFragment<VB extends ViewDataBinding>
        extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper fragmentContext;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag keeps a second onAttach call from injecting the same instance again.
        if (!injected) {
            injected = true;
            ((IdentityVerificationInfoInjector) generatedComponent())
                    .inject((IdentityVerificationInfoBottomSheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must still belong to the activity the fragment is attached to.
        Context parentContext = fragmentContext;
        // Stays true on the first attach, when no wrapped context exists yet.
        boolean divisible = true;
        if (parentContext != null) {
            while ((parentContext instanceof ContextWrapper) && !(parentContext instanceof Activity)) {
                parentContext = ((ContextWrapper) parentContext).getBaseContext();
            }
            divisible = parentContext == activity;
        }
        Object[] empty = new Object[0];
        if (!divisible) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " +
                            "Hilt Fragments should not be retained." ,
                    empty));
        }
        initContext();
        if (!injected) {
            injected = true;
            ((IdentityVerificationInfoInjector) generatedComponent())
                    .inject((IdentityVerificationInfoBottomSheetDialogFragment) (Object) this);
        }
    }

    /**
     * Builds the wrapper only once, so later calls keep the first attach's context.
     */
    private void initContext() {
        if (fragmentContext == null) {
            Context originContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(originContext, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the disable flag says to always hand back the
        // wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment see the Hilt fragment context
        // wrapper.
        return originInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so other threads never see a half-built
     * manager.
     */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the default factory so Hilt view models use the component's builder and key set;
     * others fall back to the default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
