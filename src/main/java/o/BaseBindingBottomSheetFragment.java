package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet;

public abstract class BaseBindingBottomSheetFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentHolder {
    /**
     * Volatile so the double-checked lock in componentManager() never publishes a half-built
     * manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper injectedContext;
    private boolean disableGetContextFix;
    private boolean injected;

    public BaseBindingBottomSheetFragment() {
        this.injected = false;
    }

    /**
     * inject() runs before the one-time block, so the wrapped context exists when the component is
     * fetched.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            CardSelectBottomSheetInjector injector = (CardSelectBottomSheetInjector) generatedComponent();
            CardSelectBottomSheet sheet = (CardSelectBottomSheet) this;
        }
    }

    /**
     * The wrapper is created only on first attach. A later attach to the same activity is
     * accepted, and a different one throws.
     */
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.injectedContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwrap down to the activity the fragment was first attached to.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        inject();
        if (!this.injected) {
            this.injected = true;
            CardSelectBottomSheetInjector injector = (CardSelectBottomSheetInjector) generatedComponent();
            CardSelectBottomSheet sheet = (CardSelectBottomSheet) this;
        }
    }

    /**
     * Created once and kept. Later attaches reuse this wrapper.
     */
    private void inject() {
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = new ViewComponentSupport.ViewContextWrapper(context, this);
            this.disableGetContextFix = ContextHelper.disableGetContextFix(super.getContext());
        }
    }

    /**
     * Returns null while detached, unless disableGetContextFix was set at first injection, in
     * which case the wrapper is still returned.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.injectedContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment as well as the inflater.
        return inflater.cloneInContext(new ViewComponentSupport.ViewContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is kept as the fallback for view models the Hilt factory does not
        // handle.
        ViewModelFactories.FactoryInputs inputs = EntryPointHelper.get(this, ViewModelFactories.ViewModelFactoriesEntryPoint.class).getViewModelComponentBuilder();
        return new HiltViewModelFactory(inputs.viewModelKeys, defaultViewModelProviderFactory, inputs.delegateFactory);
    }
}
