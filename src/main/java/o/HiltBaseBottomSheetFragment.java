/*
 * Supplies dependency-injection plumbing for a bottom sheet dialog fragment. On first attach it
 * wraps the host context, gets the generated component from a lazily built
 * FragmentComponentManager and injects the fragment through it once. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the view-model factory is routed through
 * Hilt's default fragment factories. Both attach paths read the injected flag and baseContext
 * before acting.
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
import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseBottomSheetFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later onAttach call on the same instance skips injection.
     */
    private boolean injected = false;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, which getContext
     * reads when there is no host context.
     */
    private boolean injectedCheck;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseContext();
        if (!this.injected) {
            this.injected = true;
            ((UsaRealtimeTicketBottomSheetDialogInjector) generatedComponent()).injectUsaRealtimeTicketBottomSheetDialog((UsaRealtimeTicketBottomSheetDialog) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // The wrapped context must belong to the activity being attached to
        boolean sameContext = true;
        if (contextWrapper != null) {
            Context unwrapped = contextWrapper;
            // Strips wrapper layers until an Activity or a non-wrapper context is reached, so the
            // check below compares the real host and not the wrapper itself.
            while ((unwrapped instanceof ContextWrapper) && !(unwrapped instanceof Activity)) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            if (unwrapped != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initBaseContext();
        if (!this.injected) {
            this.injected = true;
            ((UsaRealtimeTicketBottomSheetDialogInjector) generatedComponent()).injectUsaRealtimeTicketBottomSheetDialog((UsaRealtimeTicketBottomSheetDialog) (Object) this);
        }
    }

    private void initBaseContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) rejects a different host.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null instead of building a wrapper
        // around a null base.
        if (super.getContext() == null && !this.injectedCheck) {
            return null;
        }
        initBaseContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
