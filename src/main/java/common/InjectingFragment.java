/*
 * Base fragment that gives a fragment Hilt's context wrapping. It builds the component context
 * wrapper on demand and routes getContext and the layout inflater through it. On the first of
 * either onAttach overload or inject(), it fetches the component as a FragmentEntryPoint. One flag
 * makes sure that step runs at most once across all three entry points.
 */
package common;

import o.GeneratedComponentProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.InjectedFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

public abstract class InjectingFragment extends o.InjectableBaseFragment {
    /**
     * Built from the base context on first use and then kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, not an injection state.
     */
    private boolean injected;
    /**
     * Shared by both onAttach overloads and inject() so the entry point lookup happens once.
     */
    private boolean injectedFlag = false;

    private void injectIfNecessary() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached fragments report null unless the fix flag is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Calls super first so that the base context exists before injectIfNecessary wraps it.
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Nothing is injected; the casts only check the component and the fragment type
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) ((GeneratedComponentProvider) this).generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    protected final void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) ((GeneratedComponentProvider) this).generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean matchesActivity;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Walks down through wrapper layers to reach the Activity behind the stored context.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            matchesActivity = context == activity;
        } else {
            // No wrapper exists before the first attach, so the check passes.
            matchesActivity = true;
        }
        Object[] formatArgs = new Object[0];
        if (!matchesActivity) {
            // Reattaching to a different activity would leave the wrapper pointing at the old one,
            // so this is rejected.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNecessary();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) ((GeneratedComponentProvider) this).generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, keeping them consistent with getContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
