package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteAverageCalcGroupBottomsheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class Hilt_FavoriteAverageCalcGroupBottomsheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean isContextWrapperNeeded;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override public void onAttach(Context context) { super.onAttach(context);
        updateContextWrapper();
        // The injected flag keeps injection to once per instance, even when both onAttach
        // overloads run.
        if (!injected) {
            injected = true;
            FavoriteAverageCalcGroupBottomsheetDialogFragmentInjector injector = (FavoriteAverageCalcGroupBottomsheetDialogFragmentInjector) generatedComponent();
            FavoriteAverageCalcGroupBottomsheetDialogFragment fragment = (FavoriteAverageCalcGroupBottomsheetDialogFragment) this;
        }
    }
    /**
     * Older attach path; rejects a second attach to a different activity, since the cached wrapper
     * would still point at the first one.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach, so any activity is accepted.
        if (context != null) {
            // Unwrap the stored context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Compared by identity: the unwrapped context must be this exact activity instance.
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        updateContextWrapper();
        if (!injected) {
            injected = true;
            FavoriteAverageCalcGroupBottomsheetDialogFragmentInjector injector = (FavoriteAverageCalcGroupBottomsheetDialogFragmentInjector) generatedComponent();
            FavoriteAverageCalcGroupBottomsheetDialogFragment fragment = (FavoriteAverageCalcGroupBottomsheetDialogFragment) this;
        }
    }

    private void updateContextWrapper() {
        // The wrapper is created only once, so later attaches keep the first base context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            isContextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the wrapper is still needed.
    @Override public Context getContext() {
        // Once detached, super returns null; the stale wrapper is handed out only if the
        // wrapper-needed flag was set.
        if (super.getContext() == null && !isContextWrapperNeeded) {
            return null;
        }
        updateContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned over a fragment wrapper so views inflated here resolve through
        // this fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, original);
    }


}
