package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context, builds its component lazily and injects once per instance.
 */
public abstract class BaseFragmentForInjectableFragment<VB extends ViewDataBinding> extends DataBindingFragment<VB> implements ComponentHolder {
    private volatile FragmentComponentProvider componentManager;
    private ContextWrapper baseContext;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled. In that case the
        // wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.baseContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This flag is shared by both onAttach overloads, so injection runs only once.
        if (!this.injected) {
            this.injected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generateComponent();
            InjectableFragment fragment = (InjectableFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        Context context = this.baseContext;
        // With no stored wrapper this is the first attach, which always passes.
        if (context == null) {
            sameActivity = true;
        } else {
            // Unwrap the stored context until the hosting activity is reached
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        Object[] objArr = new Object[0];
        // The stored wrapper is bound to the first activity, so attaching to another one is
        // refused.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generateComponent();
            InjectableFragment fragment = (InjectableFragment) this;
        }
    }

    private void initContextWrapper() {
        // The wrapper is created once, and later attaches reuse it.
        if (this.baseContext == null) {
            this.baseContext = new ViewComponentContexts.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that also carries this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentContexts.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generateComponent() {
        return componentManager().generateComponent();
    }

    private FragmentComponentProvider componentManager() {
        // Double-checked locking. The volatile field makes the finished instance visible to other
        // threads.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryInputs factoryInputs = EntryPointLookup.get(this, ViewModelFactories.FragmentFactoryEntryPoint.class).getFactoryInputs();
        return new InjectingViewModelFactory(factoryInputs.keySet, defaultFactory, factoryInputs.componentBuilder);
    }
}
