package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that wraps its context in a component context and runs injection at most once per
 * instance, guarded by the injected flag.
 */
public abstract class Hilt_InjectTargetFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean hasBaseContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
            InjectTargetFragment target = (InjectTargetFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameContext = true;
        if (context != null) {
            // unwrap down to the Activity the component context was created for
            for (; (context instanceof ContextWrapper) && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {
            }
            // The unwrapped context must be the very Activity now being attached; a different one
            // means this instance outlived its first host.
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameContext) {
            ensureComponentContext();
            if (!injected) {
                injected = true;
                FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
                InjectTargetFragment target = (InjectTargetFragment) (Object) this;
                return;
            }
            return;
        }
        // Reached only when a component context already exists and was built for another Activity,
        // so a retained or reused fragment fails fast instead of keeping a stale context.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    /**
     * Builds the wrapper once and keeps it for the fragment's lifetime; later calls leave both
     * fields untouched.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once hasBaseContext is set, the cached wrapper is returned even after detach, when
        // super.getContext() is null.
        if (super.getContext() != null || this.hasBaseContext) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper so views inflated by this fragment see the
        // component context rather than the raw host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected final void inject() {
        // Shared guard with both onAttach overloads, so whichever runs first does the work and the
        // rest return at once.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent();
            InjectTargetFragment target = (InjectTargetFragment) (Object) this;
        }
    }
}
