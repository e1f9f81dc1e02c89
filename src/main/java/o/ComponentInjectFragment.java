/*
 * Supplies a Hilt component to the fragment by creating a FragmentComponentManager lazily,
 * wrapping the fragment's context and layout inflater with
 * FragmentComponentManager.createContextWrapper, and routing view-model creation through
 * DefaultViewModelFactories. Both attach callbacks first build the wrapped context, then fetch the
 * component once, guarded by the injected flag. The Activity callback also rejects a later attach
 * to a different activity, since the wrapper was built around the first one.
 */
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

public abstract class ComponentInjectFragment extends Fragment implements GeneratedComponentProvider {
    /**
     * Volatile so that the unsynchronized first check in componentHolder sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentHolder;
    private final Object componentLock = new Object();
    private ContextWrapper injectionContext;
    private boolean injected = false;
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even after
     * super.getContext is null.
     */
    private boolean hasSuperContext;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjectionContext();
        if (!this.injected) {
            this.injected = true;
            // the casts only verify the component and fragment types
            ComponentObject component = (ComponentObject) generatedComponent();
            ComponentSource source = (ComponentSource) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.injectionContext;
        boolean sameContext;
        if (context != null) {
            // Unwraps the stored context down to its Activity; for example, a wrapper around
            // activity A attached again to activity B ends with A != B and throws.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare
            // against.
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        ensureInjectionContext();
        if (!this.injected) {
            this.injected = true;
            // the casts only verify the component and fragment types
            ComponentObject component = (ComponentObject) generatedComponent();
            ComponentSource source = (ComponentSource) this;
        }
    }

    private void ensureInjectionContext() {
        // Built only once, so later calls keep the first wrapper, which is why a different
        // activity is rejected above.
        if (this.injectionContext == null) {
            Context context = super.getContext();
            this.injectionContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.hasSuperContext) {
            return null;
        }
        ensureInjectionContext();
        return this.injectionContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views it inflates see the wrapped context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // o.ComponentProvider
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private FragmentComponentManager componentHolder() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Package-private, so only classes in package o can extend it.
     */
    ComponentInjectFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to DefaultViewModelFactories, which receives it as the
        // delegate.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
