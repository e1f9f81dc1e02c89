package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Base for a Hilt-style injected fragment: it swaps in a wrapped context, injects members once,
 * and builds view models through an injecting factory.
 */
public abstract class ComponentBindingFragmentForLockScreenFragment<VB extends ViewDataBinding>  extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private ContextWrapper fragmentContext;
    private boolean contextRetained;
    private boolean injected;

    public ComponentBindingFragmentForLockScreenFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            // Injection runs only on the first attach because the injected flag stays true, so a
            // reattached instance keeps its first dependencies.
            final LockScreenFragment_GeneratedInjector onCreate = (LockScreenFragment_GeneratedInjector) this.generatedComponent();
            // The cast means this base only works when the concrete fragment is a
            // LockScreenFragment; any other subclass fails here with ClassCastException.
            onCreate.inject((LockScreenFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final Context fragmentContext = this.fragmentContext;
        boolean b = true;
        // An already created context must wrap the same activity
        if (fragmentContext != null) {
            Object parent;
            // Unwraps context wrappers until reaching an Activity or a non-wrapper, so the
            // comparison is against the real host activity.
            for (parent = fragmentContext; parent instanceof ContextWrapper && !(parent instanceof Activity); parent = ((ContextWrapper)parent).getBaseContext()) {}
            if (parent != activity) {
                b = false;
            }
        }
        if (!b) {
            // A fragment attached again to a different activity would otherwise keep a context and
            // dependencies bound to the old one.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            final LockScreenFragment_GeneratedInjector onCreate = (LockScreenFragment_GeneratedInjector) this.generatedComponent();
            onCreate.inject((LockScreenFragment) (Object) this);
        }
    }

    /**
     * Creates the wrapper once; later attaches reuse it, which is why onAttach(Activity) checks
     * that it still wraps the same activity.
     */
    private void initContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the first context was a retained one, matching the
        // base fragment's behaviour when detached.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        this.initContext();
        return (Context)this.fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment, so views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so other threads see a fully built manager.
     */
    private FragmentComponentManager getComponentManager() {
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
        ViewModelProvider.Factory sourceComponentFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, sourceComponentFactory);
    }
}
