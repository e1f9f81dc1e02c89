/*
 * Fragment base that gives its subclass a Hilt component-aware context. Each onAttach overload
 * builds the wrapped context once through initContext. On the first attach only, it also fetches
 * the generated component and casts the fragment to accessgetOnDismissRequestp. getContext and
 * onGetLayoutInflater hand out FragmentComponentManager wrappers, and generatedComponent lazily
 * builds one manager per fragment.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltBindingFragment<VB extends ViewDataBinding> extends addChildrenToSolver<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper baseContext;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the fragment detaches.
     */
    private boolean contextCreated;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ExifInterfaceUtilsApi23Impl injector = (ExifInterfaceUtilsApi23Impl) generatedComponent();
            accessgetOnDismissRequestp target = (accessgetOnDismissRequestp) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // With no wrapper yet, the check passes; otherwise the wrapper chain is unwrapped down to
        // its Activity. Example: a fragment first attached to activity A and now to B unwraps to
        // A, A != B, and onAttach throws.
        if (contextWrapper == null) {
            sameContext = true;
        } else {
            Context context = contextWrapper;
            // Unwrap until the underlying Activity is reached
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        }
        Object[] objArr = new Object[0];
        if (!sameContext) {
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initContext();
        if (!this.injected) {
            this.injected = true;
            ExifInterfaceUtilsApi23Impl injector = (ExifInterfaceUtilsApi23Impl) generatedComponent();
            accessgetOnDismissRequestp target = (accessgetOnDismissRequestp) this;
        }
    }

    private void initContext() {
        // Needs super.onAttach to have run so super.getContext() is non-null; later calls reuse
        // the wrapper.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when detached and the flag captured in initContext is false.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked null check keeps the common path lock-free; the second check under
     * componentLock stops two threads from each creating a manager.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
