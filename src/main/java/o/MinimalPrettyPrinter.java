/*
 * Hilt base for FavoriteGroupBottomSheetDialogFragment. On attach, it lazily wraps the host
 * context once in a FragmentComponentManager context wrapper. getContext and the layout inflater
 * both hand out that wrapper. onAttach(Activity) throws if the fragment is attached again to a
 * different activity than the one under the existing wrapper. The component comes from a
 * double-checked, lazily created FragmentComponentManager. The default ViewModel factory is
 * wrapped by Hilt's fragment factory.
 */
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
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;


public abstract class MinimalPrettyPrinter<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the unlocked check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built once from the first base context; later attaches reuse it, which is why
     * onAttach(Activity) compares activities.
     */
    private ContextWrapper context;
    /**
     * Holds whether the fragment getContext fix is disabled; when true, getContext keeps returning
     * the wrapper after super.getContext() becomes null.
     */
    private boolean hasBaseContext;
    /**
     * Ensures the injection step runs once even though both onAttach overloads reach it.
     */
    private boolean injected = false;
    private final Object lock = new Object();

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, Fragment.onAttach(Context) calls onAttach(Activity), so
        // the same-context check below runs as well.
        super.onAttach(context);
        // Creates the wrapper before generatedComponent() is looked up.
        updateCustomInfoIndex();
        if (!this.injected) {
            this.injected = true;
            // only the type casts are performed here
            FavoriteGroupBottomSheetDialogFragment_GeneratedInjector injector = (FavoriteGroupBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            FavoriteGroupBottomSheetDialogFragment fragment = (FavoriteGroupBottomSheetDialogFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        // Strips ContextWrapper layers until an Activity or a non-wrapper is reached. E.g. a
        // wrapper around activity A, reattached to activity B, gives sameContext false.
        Context current = this.context;
        if (current != null) {
            // unwrap until the underlying activity is reached
            while ((current instanceof ContextWrapper) && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            sameContext = current == activity;
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare.
            sameContext = true;
        }
        // The message has no format specifiers, so the empty argument array leaves it unchanged.
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        updateCustomInfoIndex();
        if (!this.injected) {
            this.injected = true;
            // only the type casts are performed here
            FavoriteGroupBottomSheetDialogFragment_GeneratedInjector injector = (FavoriteGroupBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            FavoriteGroupBottomSheetDialogFragment fragment = (FavoriteGroupBottomSheetDialogFragment) this;
        }
    }

    private void updateCustomInfoIndex() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both even if
        // the base context changes.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: detached, so super.getContext() is null, with the flag false gives null; with
        // the flag true the stale wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        updateCustomInfoIndex();
        return this.context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper makes views inflated for this fragment see the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the parent factory and uses it for ViewModels Hilt does
        // not supply.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
