package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.detail.profit.input.DatePickerBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt 뷰모델 + BottomSheet 베이스 클래스
 *
 * @param <VB> ViewBinding 클래스
 */
public abstract class Hilt_DatePickerBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Set once by ensureContext and reused; the attach checks compare its base Activity.
     */
    private ContextWrapper fragmentContext;
    private boolean isHiltContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only on the first attach; the flag stops repeat injection if the fragment
        // is attached again.
        ensureContext();
        if (!injected) {
            injected = true;
            InjectedFragment_GeneratedInjector injector =
                    ((InjectedFragment_GeneratedInjector) generatedComponent());
            final DatePickerBottomSheetDialogFragment injectedFragment = ((DatePickerBottomSheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matches = true;
        // With no context set yet this is the first attach and there is nothing to compare.
        if (fragmentContext != null) {
            // Only check if they are different if the ContextWrapper has previously been set.
            Context wrappedContext = fragmentContext;
            // Unwraps context wrappers until an Activity or a non-wrapper is reached, so the
            // wrapped Activity can be compared to the one passed in.
            while (wrappedContext instanceof ContextWrapper && !(wrappedContext instanceof Activity)) {
                wrappedContext = ((ContextWrapper) wrappedContext).getBaseContext();
            }
            matches = wrappedContext == activity;
        }
        if (!matches) {
            // Attaching to a different Activity than before is rejected, because the cached
            // context would point to the old one.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }
        ensureContext();
        if (!injected) {
            injected = true;
            InjectedFragment_GeneratedInjector injector =
                    ((InjectedFragment_GeneratedInjector) generatedComponent());
            final DatePickerBottomSheetDialogFragment injectedFragment = ((DatePickerBottomSheetDialogFragment) (Object) this);
        }
    }

    private void ensureContext() {
        if (fragmentContext == null) {
            fragmentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and outside a Hilt context, this keeps the base rule of returning null
        // while detached.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContext();
        return fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapping context so inflated views see the same context
        // as getContext.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private final Object lock = new Object();

    private volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the lazily built manager visible to other
     * threads once set.
     */
    private FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
