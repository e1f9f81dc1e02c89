package o;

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


/**
 * Hilt fragment base that wraps its context, guards against re-attachment and creates its
 * component lazily.
 */
public abstract class BaseBindingFragmentForInjectedFragment<VB extends ViewDataBinding> extends ViewBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    private boolean injected = false;
    
    @Override
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        // The wrapper is created before the component so the injection uses the wrapped context.
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            // This runs only once per instance, but the values obtained here are not used
            // afterward.
            FragmentInjector injector = (FragmentInjector)generatedComponent();
            InjectedFragment fragment = (InjectedFragment)this;
        }
    }
    
    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        Context localContext = contextWrapper;
        boolean sameContext;
        if (localContext != null) {
            // Unwrap down to the underlying activity.
            while (localContext instanceof ContextWrapper && !(localContext instanceof Activity)) {
                localContext = ((ContextWrapper)localContext).getBaseContext();
            }
            sameContext = localContext == paramActivity;
        } else {
            // On the first attach there is nothing to compare against, so the check passes.
            sameContext = true;
        }
        Object[] arrayOfObject = new Object[0];
        if (!sameContext) {
            // A retained fragment attached to a new activity would keep a context from the old
            // one, so the attach is rejected.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arrayOfObject));
        }
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector)generatedComponent();
            InjectedFragment fragment = (InjectedFragment)this;
        }
    }
    
    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the base context is a Hilt module context; getContext relies on this
            // flag.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // When detached it returns null unless the flag is set, in which case the cached wrapper
        // is returned instead.
        if ((super.getContext() == null) && (disableGetContextFix == false)) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result =
                super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated in this fragment see the fragment's
        // wrapped context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    // Lazily creates the component manager with double-checked locking.
    private FragmentComponentManager componentManager() {
        // The volatile field allows the unlocked first check, and the locked second check makes
        // sure only one manager is ever stored.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
