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
 * Base fragment that hands out a wrapped context. The wrapper is built once, on the first attach
 * or the first getContext(), and kept for the fragment's lifetime.
 */
public abstract class Hilt_InjectedFragmentViaGeneratedComponentOwner<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {

    /**
     * Guards only the first creation of componentManager. The volatile field lets
     * componentManager() read it without locking after creation.
     */
    private final    Object           componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Never reset once set, so a later attach to a different activity fails the check in
     * onAttach(Activity).
     */
    private          ContextWrapper   componentContext;
    /**
     * Fixed together with componentContext. It decides whether getContext() may return the wrapper
     * while the host context is null.
     */
    private          boolean          usesSupportedContext;
    /**
     * Shared by both onAttach overloads, so the one-time block runs at most once even when both
     * are called.
     */
    private          boolean          injected      = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Idempotent; it builds the wrapper only if neither attach path has done so yet.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Only the casts remain; they check the component and fragment types
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean hasValidContext;
        Context context = componentContext;
        // Null means no wrapper exists yet, so this is the first attach and any activity is
        // accepted.
        if (context != null) {
            // Unwrap down to the activity the wrapper was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity check: the wrapper must belong to this exact activity instance.
            hasValidContext = context == activity;
        } else {
            hasValidContext = true;
        }
        if (!hasValidContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initComponentContext();
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) (Object) this;
        }
    }

    /**
     * The first call fixes both fields from the context the fragment has at that moment. Later
     * calls change nothing.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesSupportedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and an unsupported one recorded, report null as a detached fragment
        // would, instead of building a wrapper around null.
        if (super.getContext() == null && !usesSupportedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment wrapper as their context, not just
        // the host's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. Without the second null check, two threads could each create a
     * FragmentComponentManager.
     */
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
