/*
 * Base dialog fragment wired into Hilt injection. The first attach wraps the host context through
 * FragmentComponentManager and marks the fragment injected, so later attaches skip that step. The
 * component manager is created lazily under double-checked locking and supplies the generated
 * component. getContext, the layout inflater and the view-model factory all hand out Hilt-wrapped
 * versions. Re-attaching to a different Activity than the one behind the stored context throws.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableDialogFragment extends AppCompatDialogFragment implements GeneratedComponentProvider {
    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper
     * even after the fragment's raw context has gone null.
     */
    private boolean allowContextCheck;
    private ContextWrapper baseContext;
    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully
     * published instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection runs only once, even if onAttach is called again on the same fragment.
        if (!this.injected) {
            this.injected = true;
            AFd1oSDK4 injector = (AFd1oSDK4) generatedComponent();
            isPersistent fragment = (isPersistent) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.baseContext;
        boolean sameContext;
        // A null stored context means this is the first attach, so there is nothing to compare
        // against.
        if (context != null) {
            // Unwrap to the Activity behind the stored context
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity comparison: the check passes only if the stored wrapper unwraps to this
            // exact Activity instance.
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        Object[] args = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            AFd1oSDK4 injector = (AFd1oSDK4) generatedComponent();
            isPersistent fragment = (isPersistent) this;
        }
    }

    private void initializeContext() {
        if (this.baseContext == null) {
            // Only the first call builds the wrapper; later calls keep it, along with the fix flag
            // read at the same time.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null like a plain fragment instead of
        // returning the old wrapper.
        if (super.getContext() == null && !this.allowContextCheck) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt-wrapped context, so views inflated here see the wrapper
        // rather than the host's raw context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with Hilt's fragment factory so that Hilt view models can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
