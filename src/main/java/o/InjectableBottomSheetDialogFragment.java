/*
 * Base bottom sheet that plugs a fragment into Hilt: it lazily builds a FragmentComponentManager,
 * wraps the host context and the inflater with it, and routes default view model creation through
 * Hilt's factory. Both onAttach overloads first set up the wrapped context and then run injection,
 * guarded by one flag so the injector runs once. The Activity overload also refuses a reattach to
 * any activity other than the one the existing wrapper was made for.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.certification.CertificationExpireBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base bottom sheet that wraps its context for injection and injects
 * {@link CertificationExpireBottomSheet} when it is first attached.
 */
public abstract class InjectableBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Created on first use by double-checked locking, and volatile so another thread sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper injectedContext;
    private boolean usesParentContext;
    /**
     * Stays true for the fragment's life, so whichever onAttach overload runs first does the
     * injection and the other skips it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((CertificationExpireBottomSheet_GeneratedInjector) generatedComponent()).injectCertificationExpireBottomSheet((CertificationExpireBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = injectedContext;
        // i becomes 1 when attaching is allowed: either there is no wrapper yet, or the wrapper
        // unwraps to this same activity.
        int i = 0;
        if (contextWrapper != null) {
            // Unwrap down to the activity the wrapper was created for
            Context context = contextWrapper;
            // Peels off ContextWrapper layers until it reaches an Activity or a context that is
            // not a wrapper.
            while (true) {
                if ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    break;
                }
            }
            if (context == activity) {
                i = 1;
            }
        } else {
            i = 1;
        }
        Object[] objArr = new Object[0];
        if (i == 0) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeContext();
        if (!injected) {
            injected = true;
            ((CertificationExpireBottomSheet_GeneratedInjector) generatedComponent()).injectCertificationExpireBottomSheet((CertificationExpireBottomSheet) this);
        }
    }

    private void initializeContext() {
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only along with the first wrapper; getContext uses it to decide what to
            // return once the base context is gone.
            this.usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the base context is gone, this returns null unless the recorded flag is set, in
        // which case it falls through and returns the wrapper.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeContext();
        return injectedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives views inflated by this fragment a context wrapped with this fragment's
        // component manager.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
