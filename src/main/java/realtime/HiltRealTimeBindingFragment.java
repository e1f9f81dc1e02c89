/*
 * Base class for real-time binding fragments that take part in Hilt injection. On the first attach
 * it wraps the context, fetches the generated component from a lazily built component manager, and
 * asks that component to inject this instance as a FavoriteAssetModifyFragment, so the runtime
 * instance must be of that type. getContext and the layout inflater both expose the wrapped
 * context. The activity form of onAttach checks that an earlier wrapper still leads to the same
 * activity before doing the same work, and view models are created through the Hilt factory
 * wrapping the default one.
 */
package realtime;

import android.content.ContextWrapper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import app.FavoriteAssetModifyFragmentInjector;

/**
 * Real-time binding fragment that wraps its context and lazily creates its component.
 */
@SuppressWarnings("ALL")
public abstract class HiltRealTimeBindingFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB>
        implements GeneratedComponentProvider {

    /**
     * Built once from the first context seen and kept afterwards; null before
     * initializeComponentContext runs.
     */
    private ContextWrapper componentContext;
    /**
     * True when the context fix flag is off; getContext then keeps returning the wrapper even
     * after the fragment's own context is null.
     */
    private boolean contextFallbackEnabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injection so a second attach, through either onAttach form, skips the injection
     * call.
     */
    private boolean injected = false;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FavoriteAssetModifyFragmentInjector) generatedComponent()).injectFavoriteAssetModifyFragment((FavoriteAssetModifyFragment) (Object) this);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // the wrapped context must still belong to the activity it is attached to
        boolean sameContext = true;
        if (componentContext != null) {
            android.content.Context baseContext = componentContext;
            // Walks down the wrapper chain until an activity or a non-wrapper remains; an
            // application context, for example, ends the walk and then fails the identity test.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof android.app.Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameContext = baseContext == activity;
        }
        // Rejects a retained fragment reattached to a new activity, because the cached wrapper
        // would still refer to the old one.
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FavoriteAssetModifyFragmentInjector) generatedComponent()).injectFavoriteAssetModifyFragment((FavoriteAssetModifyFragment) (Object) this);
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so only the first call captures the context and the flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // With no own context and the flag false this matches the base class and returns null;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(@Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflaterParam = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated for this fragment get the
        // wrapped context.
        return inflaterParam.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterParam, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the default view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so that Hilt's fragment factory can fall back to it.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
