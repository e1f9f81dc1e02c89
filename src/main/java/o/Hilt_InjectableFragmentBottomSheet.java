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


/**
 * Bottom sheet base that wraps its context for Hilt and builds its component lazily, once per
 * instance.
 */
public abstract class Hilt_InjectableFragmentBottomSheet<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper baseContext;

    private boolean disableContextWrapping;

    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The flag makes injection run once even though both onAttach overloads may be called.
        if (!injected) {
            injected = true;
            BottomSheetInjector component = (BottomSheetInjector) generatedComponent();
            // The component and cast are fetched but no inject call is made on them.
            InjectableFragment injector = (InjectableFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        Context context = this.baseContext;
        boolean sameContext = true;
        if (context != null) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Unwrap ContextWrappers until the Activity is reached, so a retained fragment
            // reattached to a new Activity is caught.
            sameContext = context == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            BottomSheetInjector component = (BottomSheetInjector) generatedComponent();
            InjectableFragment injector = (InjectableFragment) (Object) this;
        }
    }

    private void initializeContext() {
        // Only the first call sets the wrapper and flag; later attaches reuse them.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the parent Activity context was used, matching
        // Fragment.getContext semantics.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the Hilt wrapper, so view injection can resolve this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking; the field is volatile so other threads never see a half-built
        // FragmentComponentManager.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
