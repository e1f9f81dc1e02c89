/*
 * Wraps this bottom sheet's context and layout inflater through FragmentComponentManager and
 * lazily builds one shared component manager for generatedComponent. Both onAttach overloads build
 * the wrapper and then run the one-time component cast. Reattaching to a different activity
 * throws, and view models use Hilt's default factory around the base one.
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

public abstract class HiltBottomSheetFragment<VB extends ViewDataBinding>
        extends BaseBottomSheetDialogFragment<VB>
        implements ComponentSource {
    private ContextWrapper wrappedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the first cast, so the block runs at most once across both onAttach overloads.
     */
    private boolean injected = false;
    /**
     * Holds the getContext-fix flag; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    private boolean contextLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // The casts check the types of the generated component and of this fragment
            GeneratedFragmentComponent generatedComponent = (GeneratedFragmentComponent)
                    generatedComponent();
            InjectionTarget obj = (InjectionTarget) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context ctx = wrappedContext;
        boolean ok = true;
        if (ctx != null) {
            // Unwraps layers until an Activity or a non-wrapper context is reached. On first
            // attach the wrapper is still null, so this check is skipped and ok stays true.
            while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            // The wrapper must lead back to this same activity, so attaching to a new activity
            // instance after the first one fails.
            ok = (ctx == activity);
        }
        Object[] empty = new Object[0];
        if (!ok) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.", empty));
        }

        ensureContext();
        if (!injected) {
            injected = true;
            // The casts check the types of the generated component and of this fragment
            GeneratedFragmentComponent generatedComponent = (GeneratedFragmentComponent)
                    generatedComponent();
            InjectionTarget obj = (InjectionTarget) this;
        }
    }

    private void ensureContext() {
        if (wrappedContext == null) {
            Context base = super.getContext();
            wrappedContext = FragmentComponentManager.createContextWrapper(base, this);
            // contextLoaded can only become true here, after the wrapper exists, so getContext
            // never wraps a null base context.
            contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextLoaded) {
            return null;
        }
        ensureContext();
        return wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper built from itself, so views inflated for this
        // sheet get a context wrapped by FragmentComponentManager.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check under componentLock keeps concurrent first calls from creating two managers.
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
        ViewModelProvider.Factory super_factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, super_factory);
    }
}
