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
 * Fragment base that wraps its context for injection, builds its component lazily, and creates
 * view models through the Hilt factory.
 */
public abstract class Hilt_InjectedFragmentViaComponentManagerHolder<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag makes sure injection happens only once, even when onAttach runs again.
        if (injected) return;
        injected = true;
        // Verify the component and fragment types
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        InjectedFragment fragment = (InjectedFragment) (Object) this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean correctContext = true;
        if (componentContext != null) {
            Context baseContext = componentContext;
            // Unwraps context wrappers down to the first Activity, so the wrapper made earlier can
            // be compared with the activity attaching now.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            correctContext = baseContext == activity;
        }
        Object[] objArr = new Object[]{};
        // A second activity would leave this fragment holding a component built for the first one,
        // so that case throws.
        if (!correctContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeComponentContext();
        if (injected) return;
        injected = true;
        // Verify the component and fragment types
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        InjectedFragment fragment = (InjectedFragment) (Object) this;
    }

    private void initializeComponentContext() {
        // Built only once; later attaches reuse it, which is why onAttach(Activity) checks that
        // the activity is the same.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached. If the fix is disabled, the existing wrapper is returned
        // instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper that carries this fragment, so they can reach the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field ensures other threads see the provider only
        // once it is fully built.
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
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

}
