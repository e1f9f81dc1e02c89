/*
 * Adds Hilt injection to a real-time data-binding fragment base. The first attach wraps the host
 * context in a Hilt context wrapper, which getContext and the layout inflater then hand out. The
 * component manager is built lazily and backs generatedComponent, and the ViewModel factory goes
 * through Hilt's fragment factory. Attaching again to a different activity fails fast.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltRealTimeBindingFragment<VB extends ViewDataBinding>
        extends BaseRealTimeBindingFragment<VB>
        implements GeneratedComponentProvider {

    /**
     * Created once by inject and reused on every later attach; being non-null is what marks the
     * fragment as already set up.
     */
    private ContextWrapper hiltContext;
    /**
     * Holds what isFragmentGetContextFixDisabled returned, which decides whether getContext may
     * answer null once the fragment is detached.
     */
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Lets the type casts below run on the first attach only, whichever onAttach overload comes
     * first.
     */
    private boolean injectedOnAttach = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // Checks the generated component and fragment types.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TextToolbar realTimeBindingFragment = (TextToolbar) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach hiltContext is still null, so the check passes. Later, the wrapper's
        // base chain is walked down to the first Activity or non-wrapper context, and that must be
        // the same instance as the new activity. For example, re-attaching a retained fragment to
        // a recreated activity throws.
        Context context = this.hiltContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap to the underlying activity before comparing.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        }
        Object[] args = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        inject();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // Checks the generated component and fragment types.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TextToolbar realTimeBindingFragment = (TextToolbar) this;
        }
    }

    private void inject() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the stored flag false, null is returned instead of the cached
        // wrapper; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context means views inflated through this inflater receive Hilt's
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // null test inside it keeps two threads from building two managers.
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
        // Wraps the superclass factory so ViewModels are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
