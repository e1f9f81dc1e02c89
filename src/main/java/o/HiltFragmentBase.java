/*
 * Base fragment that wires a view-binding fragment into a Hilt component. On attach it builds a
 * component-aware context wrapper once and injects the fragment once, using the lazily created
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory are
 * all routed through that component. The context wrapper and the injection flag persist for the
 * fragment's lifetime, so the fragment must not be re-attached to a different activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    /**
     * Guards the one-time creation of componentManager; the volatile field makes the
     * double-checked read in componentManager() see a fully built manager.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected;
    /**
     * Set before inject is called, so a second onAttach call never injects again.
     */
    private boolean injectedInFragment;

    public HiltFragmentBase() {
        this.injectedInFragment = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectedInFragment) {
            this.injectedInFragment = true;
            ((FragmentInjector) generatedComponent()).inject((MarketNotificationSettingFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwraps nested ContextWrappers until an Activity or a non-wrapper is reached, to
            // compare the activity behind the stored wrapper with the one now passed in.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (z) {
            initializeComponentContext();
            if (!this.injectedInFragment) {
                this.injectedInFragment = true;
                ((FragmentInjector) generatedComponent()).inject((MarketNotificationSettingFragment) (Object) this);
                return;
            }
            return;
        }
        // Reached only when a wrapper already exists and it was built over a different activity.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initializeComponentContext() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            // Built only on the first call; later calls keep the wrapper tied to the first
            // context.
            this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
            // The field named injected actually holds whether the getContext fix is disabled, and
            // getContext reads it for that purpose.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware wrapper so views inflated by this fragment
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.ComponentProvider
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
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
        // Wraps the default factory so ViewModels created for this fragment are resolved through
        // the Hilt factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
