package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_InjectedBottomSheetFragmentViaGeneratedComponentManager<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens at most once per fragment instance, even across repeated attaches.
        if (!this.injected) {
            this.injected = true;
            FragmentGenerated injector = (FragmentGenerated) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z;
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a component tied to the old
        // one, so that case is rejected.
        if (contextWrapper != null) {
            // Unwrap to the underlying activity and require it to be the one being attached
            Context context = contextWrapper;
            // Wrappers are peeled until an Activity or a non-wrapper base is reached.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            // On first attach there is no earlier context to compare against.
            z = true;
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentGenerated injector = (FragmentGenerated) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) (Object) this;
        }
    }

    private void initializeComponentContext() {
        // The wrapper is built once and reused; later attaches keep the first one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the host context is null, so null is returned unless the context fix is
        // disabled.
        if (super.getContext() != null || this.contextFixDisabled) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper that ties them to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily created under a lock; volatile makes the published manager visible across threads.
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

    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean contextFixDisabled;
    private ContextWrapper componentContext;
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }


}
