/*
 * Base bottom sheet dialog fragment that wires Hilt injection into the fragment lifecycle. On the
 * first onAttach it wraps the host context with FragmentComponentManager.createContextWrapper and
 * asks the lazily built component to inject the fragment; the injected flag keeps later attaches
 * from injecting again. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * default ViewModel factory is routed through Hilt's fragment factory. The onAttach(Activity) path
 * also rejects reattachment to an activity other than the one first wrapped.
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
import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injection casts this to FenvoZaSaveConfirmDialogFragment, so only that subclass can attach
 * without a ClassCastException.
 */
public abstract class HiltBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {

    /**
     * Built once by initializeContext and then reused; onAttach(Activity) unwraps it to compare
     * its activity with the new one.
     */
    private ContextWrapper injectedContext;
    /**
     * volatile together with componentManagerLock gives double-checked lazy creation, so
     * concurrent callers share a single manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Holds whether FragmentGetContextFix is disabled; getContext reads it to decide whether a
     * detached fragment still returns the wrapper.
     */
    private boolean contextCreated;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection runs once per instance, even if the fragment is attached again later.
        if (!injected) {
            injected = true;
            ((FenvoZaSaveConfirmDialogFragmentInjector) generatedComponent())
                    .injectFenvoZaSaveConfirmDialogFragment((FenvoZaSaveConfirmDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the previously injected context down to its activity and make sure it is the same one.
        Context context = injectedContext;
        boolean sameContext;
        if (context != null) {
            // Stops at the first Activity in the wrapper chain; if the chain ends on a
            // non-Activity context, that context is compared instead and the check fails.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            // Nothing has been wrapped yet, so there is no earlier context to clash with.
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            ((FenvoZaSaveConfirmDialogFragmentInjector) generatedComponent())
                    .injectFenvoZaSaveConfirmDialogFragment((FenvoZaSaveConfirmDialogFragment) (Object) this);
        }
    }

    private void initializeContext() {
        // Only the first call builds the wrapper; later calls keep the original one even after a
        // reattach.
        if (injectedContext == null) {
            final Context superContext = super.getContext();
            injectedContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled: returns null like a plain fragment rather than the
        // earlier wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initializeContext();
        return injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Wraps the parent's factory so ViewModels obtained through the default factory can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

}
