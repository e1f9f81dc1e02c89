/*
 * Base bottom sheet that connects a data-binding fragment to Hilt dependency injection. On attach,
 * inject() wraps the host context through FragmentComponentManager. Then, once per instance as
 * guarded by the injected flag, the generated component is fetched as a
 * CardSelectBottomSheetInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views inflated by subclasses can reach the component, and the default ViewModel factory is
 * routed through DefaultViewModelFactories. The component manager is created lazily and shared
 * across threads through double-checked locking on componentLock.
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
import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseBindingBottomSheetFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set once by inject() and kept afterwards; onAttach(Activity) also unwraps it to find the
     * first host activity.
     */
    private ContextWrapper injectedContext;
    /**
     * Read once from the host context in inject(); it decides whether getContext returns null
     * while the fragment is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public BaseBindingBottomSheetFragment() {
        this.injected = false;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // The sheets on this base share one injector; the card select sheet is only one of them.
            CardSelectBottomSheetInjector injector = (CardSelectBottomSheetInjector) generatedComponent();
        }
    }

    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.injectedContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwrap down to the activity the fragment was first attached to.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reattaching to a different activity from the one behind the stored wrapper is
            // rejected, because the wrapper and its component stay tied to the first host.
            if (context != activity) {
                z = false;
            }
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        inject();
        if (!this.injected) {
            this.injected = true;
            // The sheets on this base share one injector; the card select sheet is only one of them.
            CardSelectBottomSheetInjector injector = (CardSelectBottomSheetInjector) generatedComponent();
        }
    }

    private void inject() {
        // Runs only on the first call, so the wrapper and the flag both stay fixed to the first
        // host context.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // Detached with the fix enabled: return null. With the fix disabled, the stored wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.injectedContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clone the inflater with a wrapped context so that views inflated through it resolve
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hands the base factory to DefaultViewModelFactories, and the factory it returns is the
        // one the fragment actually uses.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
