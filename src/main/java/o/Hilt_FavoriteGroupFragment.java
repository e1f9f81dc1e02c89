package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.BindingFragment;


/**
 * Hilt-style base that injects itself on first attach. The casts below mean only
 * FavoriteGroupFragment may extend it; any other subclass fails with ClassCastException.
 */
public abstract class Hilt_FavoriteGroupFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper fragmentContextWrapper;

    /**
     * volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean hiltContext = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeContext();

        // The flag keeps injection to once per instance, even if the fragment is attached again.
        if (!this.injected) {
            this.injected = true;
            FavoriteGroupFragmentInjector injector = (FavoriteGroupFragmentInjector) generatedComponent();
            injector.inject((FavoriteGroupFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        boolean sameContext = true;
        // With no wrapper yet this is the first attach and always allowed.
        if (contextWrapper != null) {
            // Unwrap down to the Activity the fragment was first attached to
            Context baseContext = contextWrapper;
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // A re-attach must reach the same Activity the wrapper was built on.
            sameContext = baseContext == activity;
        }
        Object[] args = new Object[0];
        if (sameContext) {
            initializeContext();
            if (!this.injected) {
                this.injected = true;
                FavoriteGroupFragmentInjector injector = (FavoriteGroupFragmentInjector) generatedComponent();
                injector.inject((FavoriteGroupFragment) this);
            }
        } else {
            // Reached when a retained fragment is re-attached to a new Activity; the wrapper and
            // component still hold the old one.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
    }

    private void initializeContext() {
        // Built once from the first attach context and kept for the fragment's lifetime.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Gives null only before attach, or after detach when the base was not a Hilt context;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the fragment wrapper as
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
