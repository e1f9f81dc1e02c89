package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Same lazy component, once-only injection and wrapped context as the data-binding variant, but
 * built on BaseBottomSheetDialogFragment and injecting
 * UserLevelInformationBottomSheetDialogFragment.
 */
public abstract class Hilt_UserLevelInformationBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Injects after super.onAttach, so a host context exists; the flag keeps a repeated attach
     * from injecting twice.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BottomSheetComponent)generatedComponent()).inject((UserLevelInformationBottomSheetDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // A fragment kept across a new Activity would carry the old wrapper; this rejects that
        // case rather than reuse it.
        super.onAttach(activity);
        // The stored component context must unwrap to the same Activity
        Context componentContext = contextWrapper;
        boolean matchesComponentContext = componentContext == null;
        if (componentContext != null) {
            // Unwraps until an Activity or a non-wrapper; identity with the given activity is
            // required.
            while (componentContext instanceof ContextWrapper && !(componentContext instanceof Activity))
                componentContext = ((ContextWrapper) componentContext).getBaseContext();
            matchesComponentContext = componentContext == activity;
        }
        if (!matchesComponentContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."));
        }
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BottomSheetComponent)generatedComponent()).inject((UserLevelInformationBottomSheetDialogFragment) this);
        }
    }

    /**
     * The first parent is captured permanently; the fix decision is made from that same parent.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parent, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(parent);
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled, then the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile field and lock keep component creation to a single instance even under
     * concurrent calls.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
