/*
 * Hilt base for data-binding fragments. On attach it wraps the host context in a component-aware
 * ContextWrapper, then injects the fragment once through the generated component. The wrapper is
 * created lazily and reused. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views and lookups see the fragment's component, and view models come from a factory wrapped by
 * Hilt's fragment factory. The component manager is built on first use with double-checked
 * locking. Injection casts this to NotificationModeSelectDialogFragment, so a subclass of any
 * other type fails on attach with a ClassCastException.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class InjectableFragment<B extends ViewDataBinding> extends BindingFragment<B>
        implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    /**
     * volatile is required for the double-checked locking below, so a thread reading outside the
     * lock never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean contextWrapperReady;
    /**
     * Makes injection happen at most once, even when both onAttach overloads run or the fragment
     * is attached again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationModeSelectDialogFragmentInjector) generatedComponent())
                    .inject((NotificationModeSelectDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must unwrap to this same activity; a different activity means the
        // fragment was attached to a new host, and that is rejected.
        boolean sameContext = true;
        if (contextWrapper != null) {
            // Unwrap down to the activity the existing wrapper was created for
            Context context = contextWrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] os = new Object[]{};
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", os));
        }
        // Runs after the check, so a first attach creates the wrapper and a later attach keeps the
        // wrapper that was just verified.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationModeSelectDialogFragmentInjector) generatedComponent())
                    .inject((NotificationModeSelectDialogFragment) (Object) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once together with the wrapper and read only by getContext.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When there is no base context, null is returned unless the fix flag is set, in which
        // case the stored wrapper is still handed out.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper, so views inflated with it resolve this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return createComponentManager().generatedComponent();
    }

    private FragmentComponentManager createComponentManager() {
        // Checked once outside the lock for speed and again inside it, so concurrent callers share
        // exactly one manager.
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
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
