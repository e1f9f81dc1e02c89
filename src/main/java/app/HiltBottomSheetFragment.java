/*
 * Connects a data-binding bottom sheet dialog to Hilt. On attach it builds a context wrapper
 * around the host context and then injects members once, through the component of a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapper, so
 * views and lookups see the wrapped context. The default ViewModel factory is wrapped by Hilt's
 * fragment factory. Both onAttach overloads share the injected flag, so whichever runs first does
 * the injection and the other skips it.
 */
package app;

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
import o.GeneratedComponentProvider;
import com.torlavia.stockplus.ui.favorite.group.UsaStockTickerOptionBottomsheetDialogFragment;


public abstract class HiltBottomSheetFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injection to at most once per instance, even when both onAttach overloads run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The double cast through Object always compiles, but at run time it requires this object
        // to be a UsaStockTickerOptionBottomsheetDialogFragment, or the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((UsaStockTickerOptionBottomsheetDialogFragmentInjector) generatedComponent()).injectUsaStockTickerOptionBottomsheetDialogFragment((com.torlavia.stockplus.ui.favorite.group.UsaStockTickerOptionBottomsheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Context wrappedActivity = contextWrapper;
        // With no wrapper yet this is the first attach, so it is accepted outright; otherwise the
        // wrapper chain is checked below.
        boolean isValidContext = wrappedActivity == null;

        // Unwraps until it reaches an Activity or a context that is not a wrapper; for example,
        // wrapper to theme wrapper to old activity stops at the old activity.
        while (wrappedActivity instanceof ContextWrapper && !(wrappedActivity instanceof Activity)) {
            wrappedActivity = ((ContextWrapper) wrappedActivity).getBaseContext();
        }

        // Re-attaching to the same activity passes, while a different activity leaves the flag
        // false and reaches the exception.
        if (wrappedActivity == activity) {
            isValidContext = true;
        }

        if (isValidContext) {
            initializeContext();
            if (!injected) {
                injected = true;
                ((UsaStockTickerOptionBottomsheetDialogFragmentInjector) generatedComponent()).injectUsaStockTickerOptionBottomsheetDialogFragment((com.torlavia.stockplus.ui.favorite.group.UsaStockTickerOptionBottomsheetDialogFragment) (Object) this);
            }

            return;
        }

        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }

    private void initializeContext() {
        // The wrapper is built only once and keeps its first base context, which is why
        // onAttach(Activity) rejects a different activity later.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is recorded when the wrapper is created, and getContext reads it when the
            // fragment itself has no context.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and after detach when the recorded flag is false, super has no context
        // and null is returned; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a FragmentComponentManager wrapper makes views inflated by
        // this fragment get that wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Returns Hilt's fragment factory built over the superclass default, which it is given to
        // fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
