/*
 * Adds Hilt dependency injection to a data-binding bottom sheet dialog fragment. On attach it
 * wraps the host context once, then resolves the generated component a single time, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out wrapped contexts, so views and
 * lookups see the fragment's component. The component manager is created lazily with
 * double-checked locking, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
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

public abstract class InjectingBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Created once by initializeContext and reused; a non-null value also marks that the fragment
     * has been attached before.
     */
    private ContextWrapper baseContext;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean contextFixDisabled;

    private final Object componentLock = new Object();
    /**
     * Set on the first attach, so the component lookup runs only once across both onAttach
     * overloads.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            // Resolves the component and checks that this fragment is an injection target.
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            InjectionTarget target = (InjectionTarget) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Only a re-attach is checked: on the first attach no context is stored yet, so z stays
        // true.
        if (this.baseContext != null) {
            // Unwraps the stored context down to its activity.
            Context context = this.baseContext;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A wrapper built over one activity would be reused for another, so a mismatch between
            // the unwrapped stored context and the new activity is rejected.
            if (context != activity) {
                z = false;
            }
        }
        if (!z) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            InjectionTarget target = (InjectionTarget) this;
        }
    }

    private void initializeContext() {
        // The wrapper and the flag both come from the first attach's context and are never
        // rebuilt.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, this returns null unless the fix is disabled, in which case the wrapper
        // from the last attach is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper so that inflated views get a context tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The first unsynchronized check keeps the common path lock-free; the second, inside the
        // lock, stops two threads from both creating a manager.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hands the default factory to Hilt, which returns the factory this fragment's
        // ViewModelProvider lookups use.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
