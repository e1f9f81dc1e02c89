package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;

public abstract class DetailFinanceFragmentBase<VB extends ViewDataBinding> extends BindingFragment<VB> implements ComponentManagerHolder {
    private ContextWrapper baseContext;
    private volatile FragmentComponentStore componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        if (!this.injected) {
            this.injected = true;
            ((DetailFinanceFragmentInjector) generatedComponent()).injectDetailFinanceFragment((DetailFinanceFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            Context unwrapped = contextWrapper;
            // Walk down the wrappers to the Activity the context was created for
            while (unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity)) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            initContextOnce();
            if (!this.injected) {
                this.injected = true;
                ((DetailFinanceFragmentInjector) generatedComponent()).injectDetailFinanceFragment((DetailFinanceFragment) this);
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void initContextOnce() {
        if (this.baseContext == null) {
            this.baseContext = new ViewContexts.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = GetContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextOnce();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewContexts.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentStore componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentStore(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySpec factorySpec = EntryPointLookup.get(this, ViewModelFactories.FragmentFactoryEntryPoint.class).getFactorySpec();
        return new InjectingViewModelFactory(factorySpec.keySet, defaultViewModelProviderFactory, factorySpec.componentBuilder);
    }
}
