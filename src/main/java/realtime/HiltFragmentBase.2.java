package realtime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies injection, a wrapped context and an injecting view-model factory. Fragments of this
 * type must not be retained across activities.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    private boolean injected;
    private boolean injectedCheck;
    private ContextWrapper contextWrapper = null;
    private final Object lock = new Object();

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper context before the one-time injection check below, so later
        // getContext calls return the wrapper.
        injectIfNeeded();
        // The cast check runs once per instance, even if the fragment attaches again.
        if (!this.injectedCheck) {
            this.injectedCheck = true;
            // Both casts only verify the injection types; the results are not used.
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        // When no wrapper exists yet, this is the first attach and it is always accepted.
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap to the underlying activity to detect a retained fragment.
            while (true) {
                if (!(context instanceof ContextWrapper) || (context instanceof Activity)) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The wrapper's base activity must be the one now attaching. A different activity
            // means the fragment survived its old host.
            z = context == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            injectIfNeeded();
            if (!this.injectedCheck) {
                this.injectedCheck = true;
                GeneratedInjector injector = (GeneratedInjector) generatedComponent();
                InjectedFragment fragment = (InjectedFragment) this;
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewContextManager.FragmentWrapperContext(super.getContext(), this);
            // Records whether the platform context lookup is disabled. getContext then keeps
            // returning the wrapper after detach.
            this.injected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, and after detach unless lookup is disabled, this returns null like the
        // base Fragment does.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapped context instead of the
        // bare activity.
        return onGetLayoutInflater.cloneInContext(new ViewContextManager.FragmentWrapperContext(onGetLayoutInflater, this));
    }

    @Override // realtime.ComponentProvider
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile FragmentComponentHolder componentManager;

    private FragmentComponentHolder componentManager() {
        // Double-checked locking. The volatile field makes a holder built under the lock visible
        // to other threads, so only one holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models with registered keys are built from the
        // component. Other view models fall back to the default.
        ViewModelFactories.FactoryParams factoryParams = EntryPointLookup.get(this, ViewModelFactories.FragmentFactoryEntryPoint.class).getFactoryParams();
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, defaultViewModelProviderFactory, factoryParams.componentBuilder);
    }
}
