/*
 * Base fragment that connects a data-binding fragment to Hilt. On attach it lazily builds a
 * context wrapper through FragmentComponentManager, rejects reattachment to a different activity,
 * and fetches the generated component once. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the raw one, and default ViewModel creation goes through Hilt's fragment
 * factory. The framework's onAttach(Context) calls the deprecated onAttach(Activity) when the host
 * has an activity. As a result, the activity check and wrapper setup usually run inside the super
 * call of onAttach(Context).
 */
package common;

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
import o.FragmentInjector;
import o.InjectedFragment;


public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    /**
     * Set before the component is fetched, so whichever onAttach overload runs first handles it
     * and later attaches skip the block.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Created once and kept for the fragment's lifetime. onAttach(Activity) uses it to detect a
     * move to another activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled. In that case getContext keeps returning the
     * wrapper even when the framework reports no context.
     */
    private boolean canUseContext;
    private volatile FragmentComponentManager componentManager;


    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        initContextWrapper();

        if (!injected) {
            injected = true;
            FragmentInjector lookahead = (FragmentInjector) generatedComponent();
            InjectedFragment e = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);

        // an existing wrapper must still belong to the same activity
        boolean canOnAttachUsePerf = true;
        if (contextWrapper != null) {
            Context baseContext = contextWrapper;
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            canOnAttachUsePerf = baseContext == a;
        }
        Object[] objArr = new Object[0];
        if (!canOnAttachUsePerf) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }

        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector lookahead = (FragmentInjector) generatedComponent();
            InjectedFragment e = (InjectedFragment) (Object) this;
        }
    }

    /**
     * The body runs only once, and it reads super.getContext at that moment. It therefore has to
     * be called after super.onAttach has set the host.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context assetContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(assetContext, this);
            canUseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment without a framework context reports null rather than a
        // stale wrapper.
        if (super.getContext() == null && !canUseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself rather than reusing the stored contextWrapper. The inflater is
        // then cloned onto that fresh context on every call.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // region GeneratedComponentHolder generatedComponent()
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    // endregion

    // region getDefaultViewModelProviderFactory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
    // endregion
}
