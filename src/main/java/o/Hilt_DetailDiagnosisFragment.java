package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt-style base for a data-binding fragment: it owns a lazily built component, injects once per
 * instance on attach, and hands out a context wrapped around the host context.
 */
public abstract class Hilt_DetailDiagnosisFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Injection needs a non-null host context, so it runs after super.onAttach; the injected flag
     * keeps a second attach from injecting twice.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentComponent)generatedComponent()).inject((DetailDiagnosisFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Once a wrapper exists, it must unwrap to this Activity; a fragment re-attached to a
        // different Activity would hold dependencies tied to the old one, so this throws instead.
        super.onAttach(activity);
        // The stored component context must unwrap to the same Activity
        Context componentContext = contextWrapper;
        boolean matchesComponentContext = componentContext == null;
        if (componentContext != null) {
            // Peels ContextWrapper layers until an Activity or a non-wrapper is reached; that
            // result is compared by identity.
            while (componentContext instanceof ContextWrapper && !(componentContext instanceof Activity))
                componentContext = ((ContextWrapper) componentContext).getBaseContext();
            matchesComponentContext = componentContext == activity;
        }
        if (!matchesComponentContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."));
        }
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentComponent)generatedComponent()).inject((DetailDiagnosisFragment) (Object) this);
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first parent context even if
     * super.getContext() changes.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parent, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(parent);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless requiresFix reported the fix disabled for the parent,
        // in which case the stored wrapper is returned even when detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning the inflater in a FragmentContextWrapper lets views inflated here see this
        // fragment's context rather than only the Activity's.
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus componentLock ensure at most one
     * FragmentComponentManager is built per fragment.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
