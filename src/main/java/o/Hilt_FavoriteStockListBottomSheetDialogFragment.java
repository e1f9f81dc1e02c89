package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.dialog.BaseRealTimeBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for bottom sheets; injects once, on the first attach, through a lazily created
 * component.
 */
public abstract class Hilt_FavoriteStockListBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseRealTimeBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context _baseContext) {
        super.onAttach(_baseContext);
        initializeContext();
        if (!this.injected) {
            // Set before injecting so a second attach never injects again.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((FavoriteStockListBottomSheetDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = false;
        Context context = this.baseContext;
        if (context != null) {
            // Unwrap the stored context down to its Activity before comparing
            Context unwrapped = context;
            // Wrappers are peeled until an Activity or a non-wrapper base is reached.
            while ((unwrapped instanceof ContextWrapper) && !(unwrapped instanceof Activity)) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            sameContext = unwrapped == activity;
        } else {
            // No stored context yet, so this is the first attach and is accepted.
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (sameContext) {
            initializeContext();
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).inject((FavoriteStockListBottomSheetDialogFragment) this);
                return;
            }
            return;
        }
        // A later attach to another activity means a retained fragment, which Hilt rejects.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void initializeContext() {
        // Built once; later calls keep the first wrapper even if the host context changes.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled, then the stored wrapper is
        // returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper so view injection reaches this fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
