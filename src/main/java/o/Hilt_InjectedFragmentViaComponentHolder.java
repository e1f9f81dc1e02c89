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
 * Fragment base that wraps its context and layout inflater with the fragment itself. Its component
 * manager is created lazily, once per instance.
 */
public abstract class Hilt_InjectedFragmentViaComponentHolder<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private boolean isGeneratedContext;
    private final Object lock = new Object();
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and the fragment have the expected types
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment target = (InjectedFragment) (Object) this;
        }
    }

    /**
     * This throws if the fragment is attached again to a different activity than the one its kept
     * wrapper was built from. The wrapper is never rebuilt, so it would otherwise point at the old
     * activity.
     */
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.baseContext;
        if (context != null) {
            // Unwrap to the activity the fragment was first attached to
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContext();
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and the fragment have the expected types
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment target = (InjectedFragment) (Object) this;
        }
    }

    /**
     * The wrapper is built only once. Later calls keep the first context, which is why
     * onAttach(Activity) compares against it.
     */
    private void initContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * While detached this returns null, unless the fallback flag was set when the wrapper was
     * first built.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    /**
     * The inflater is cloned into a wrapped context so that views inflated by this fragment see
     * the fragment, not only its activity.
     */
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field publishes the manager to other threads, and the
     * lock ensures only one FragmentComponentManager is ever made.
     */
    private FragmentComponentManager generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The framework default factory is kept and passed in together with the keys and creator read
     * from the entry point.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
