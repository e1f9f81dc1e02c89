package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Non-binding sibling of the data-binding base: same scoped context, attach checks and lazy
 * component.
 */
public abstract class Hilt_InjectableFragmentViaComponentHolder extends Fragment implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean componentContextFallback;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    Hilt_InjectableFragmentViaComponentHolder() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context first, then injection; both run on either onAttach overload and are idempotent.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the existing component context down to its activity and compare it with the new one.
        boolean areContextsSame = true;
        Context context = this.componentContext;
        // Only checked once a context exists; the first attach always passes.
        if (context != null) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The wrapper chain is expected to end at the original activity; any other context, or
            // a chain with no Activity, throws below.
            areContextsSame = (context == activity);
        }
        Object[] formatArgs = new Object[0];
        if (!areContextsSame) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fallback flag is read once, together with the first creation, and never updated
            // afterwards.
            this.componentContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only before attach and only when the fallback flag is off.
        if (super.getContext() == null && !this.componentContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void inject() {
        if (!this.injected) {
            // Marked done before the casts, so a ClassCastException here is not repeated on a
            // later attach.
            this.injected = true;
            InjectableFragmentInjector injector = (InjectableFragmentInjector) generatedComponent();
            // The cast throws unless this instance is an InjectableFragment.
            InjectableFragment fragment = (InjectableFragment) (Object) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Volatile field plus lock gives one provider per fragment even under concurrent first
        // calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
