/*
 * Base data-binding fragment that connects itself to Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context in a component-aware ContextWrapper.
 * On attach it builds that wrapper, rejects re-attachment to a different activity, and runs member
 * injection once through the generated component. getContext, the layout inflater and the default
 * ViewModel factory all go through that wrapper or component.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Null until inject() runs; once set, it is never replaced, and it also marks that setup has
     * happened.
     */
    private ContextWrapper baseContext;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * Guards member injection so it runs once even if both onAttach overloads are called.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and the fix is not disabled;
        // otherwise the wrapper is ensured and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.baseContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // i becomes 1 on the first attach, when there is no wrapper yet, or when unwrapping the
        // existing wrapper reaches this same activity. A different activity leaves it 0.
        int i = 0;
        if (this.baseContext == null) {
            i = 1;
        } else {
            Context context = this.baseContext;
            // Unwrap the context until the hosting activity (or a non-wrapper) is reached
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                i = 1;
            }
        }
        Object[] objArr = new Object[0];
        // A wrapper tied to another activity means the fragment was reused across hosts, so
        // attaching fails.
        if (i == 0) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        inject();
        // Injection goes through the generated component cast to NotificationSettingInjector and
        // targets this fragment as StockNotificationSettingFragment.
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingInjector) generatedComponent()).inject((StockNotificationSettingFragment) (Object) this);
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and the
     * check is repeated inside so that a single manager is created.
     */
    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    private void inject() {
        if (this.baseContext == null) {
            // The wrapper is built from the fragment's current context, and the fix flag is read
            // from that same context, only on the first call.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingInjector) generatedComponent()).inject((StockNotificationSettingFragment) (Object) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper so that views inflated from it can
        // reach Hilt.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory wraps the default one so that Hilt-annotated view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
