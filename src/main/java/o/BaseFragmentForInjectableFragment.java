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

/**
 * Fragment base that wraps its context, builds its component lazily and injects once per instance.
 */
public abstract class BaseFragmentForInjectableFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private volatile FragmentComponentManager componentManager;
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
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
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
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) this;
        }
    }

    private void initContextWrapper() {
        // The wrapper is created once, and later attaches reuse it.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that also carries this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the finished instance visible to other
        // threads.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
