package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injection base that wraps the fragment context; the injection step only resolves the
 * component and the fragment type.
 */
public abstract class BaseFragment extends InjectableBaseFragment implements GeneratedComponentProvider {
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * One flag covers both onAttach overloads and inject(), so whichever runs first does the work.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) ((GeneratedComponentProvider) this)
                    .generatedComponent();
            // The screens on this base with injected members are filled by type.
            ((ScreenByTypeInjector) injector).injectScreen(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to another activity, because the wrapper built on first attach is
        // never replaced.
        Context context = componentContext;
        boolean sameActivity;
        if (context != null) {
            // Unwrap the stored context down to its activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // First attach: nothing stored yet, so any activity passes.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) ((GeneratedComponentProvider) this)
                    .generatedComponent();
            // The screens on this base with injected members are filled by type.
            ((ScreenByTypeInjector) injector).injectScreen(this);
        }
    }

    /**
     * Built once. Later base contexts are never rewrapped.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached, unless the fix is disabled, in which case the kept wrapper
        // comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context scoped to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The fragment's component, built on first use under the activity's (the cast in onAttach reads it). */
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The screens' view models come from the component's factory (its bound view models first). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) ((GeneratedComponentProvider) this)
                    .generatedComponent();
            // The screens on this base with injected members are filled by type.
            ((ScreenByTypeInjector) injector).injectScreen(this);
        }
    }
}
