/*
 * Connects a data-binding fragment to Hilt. On attach it wraps the host context and injects
 * members once, using a FragmentComponentManager that is created lazily under a lock. getContext
 * and onGetLayoutInflater return or use that same wrapper. ViewModel creation goes through Hilt's
 * fragment factory wrapped around the default. Both onAttach overloads share one injected flag, so
 * injection runs on whichever comes first.
 */
package app;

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
import o.GeneratedComponentProvider;
import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment;


public abstract class HiltFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;

    /**
     * Volatile so that componentManager's double-checked creation hands other threads a fully
     * built instance.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injection call, so both onAttach paths never inject twice.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The cast through Object requires the runtime object to be an UpbitHoldingGroupFragment;
        // any other subclass gets a ClassCastException here.
        if (!injected) {
            injected = true;
            ((UpbitHoldingGroupFragmentInjector) generatedComponent())
                    .injectUpbitHoldingGroupFragment(
                            (com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Context wrappedActivity = contextWrapper;
        // A null wrapper means nothing was attached yet, so the call is accepted without checking
        // the activity.
        boolean isValidContext = wrappedActivity == null;

        // Peels off wrapper layers until it finds an Activity or a context that is not a wrapper.
        while (wrappedActivity instanceof ContextWrapper && !(wrappedActivity instanceof Activity)) {
            wrappedActivity = ((ContextWrapper) wrappedActivity).getBaseContext();
        }

        // Only the same activity as the wrapper's base is accepted; a new activity after a
        // previous attach leads to the exception.
        if (wrappedActivity == activity) {
            isValidContext = true;
        }

        if (isValidContext) {
            initializeContext();
            if (!injected) {
                injected = true;
                ((UpbitHoldingGroupFragmentInjector) generatedComponent())
                        .injectUpbitHoldingGroupFragment(
                                (com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) (Object) this);
            }

            return;
        }

        throw new IllegalStateException(
                String.format(
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }

    private void initializeContext() {
        // Created once; the first base context stays inside the wrapper for the fragment's
        // lifetime.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Stored for getContext, which uses it to decide whether to return the wrapper when
            // super has no context.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while super has no context and the stored flag is false, which includes
        // every call before the first attach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context instead of the superclass inflater's own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The unsynchronized check skips the lock once the manager exists, and the check inside
        // the lock prevents duplicate creation.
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
        // Wraps the superclass default factory in Hilt's fragment factory, which can fall back to
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
