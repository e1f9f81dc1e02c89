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
import app.InjectedBindingFragment;


/**
 * Lazily wraps the host context and component per fragment; onAttach may run through both
 * overloads, so injection is guarded by a flag.
 */
public abstract class Hilt_InjectedBindingFragmentViaComponentHolder<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper hiltContext;
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContext();

        // The flag keeps this block to a single run even when both onAttach overloads fire for one
        // attach.
        if (!injected) {
            injected = true;
            // The component and this fragment are only cast to their injection types; no members are set here.
            BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity under the wrapped context has to be the one being attached now.
        boolean isValid = true;
        if (hiltContext != null) {
            Context base = hiltContext;
            // Unwraps wrappers until an Activity or a non-wrapper base is reached, so the
            // comparison sees the real host.
            while (base instanceof ContextWrapper && !(base instanceof Activity)) {
                base = ((ContextWrapper) base).getBaseContext();
            }
            isValid = base == activity;
        }

        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this fails fast.
        if (!isValid) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }

        initContext();

        if (!injected) {
            injected = true;
            BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is not disabled, this returns null instead of
        // the cached wrapper from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context
     * changes.
     */
    private void initContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that also carries this fragment, not just the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the published provider visible to other
     * threads.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
