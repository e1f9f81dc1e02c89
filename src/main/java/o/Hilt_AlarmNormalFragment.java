package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import realtime.AlarmNormalFragmentInjector;

/**
 * Base fragment that builds a scoped component context on attach and injects members once;
 * subclasses inherit a context wrapping the host's.
 */
public abstract class Hilt_AlarmNormalFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private boolean componentContextFallback;
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    public Hilt_AlarmNormalFragment() {
        this.componentManagerLock = new Object();

        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context must exist before inject(), since the component lookup may read it; onAttach
        // can run more than once, so both steps are guarded.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Unwrap the existing component context down to its activity and compare it with the new one.
        boolean areContextsSame = true;
        if (this.componentContext != null) {
            Context currentContext = this.componentContext;
            // Peel wrappers until an Activity or a non-wrapper is reached; the first Activity
            // found is the one compared below.
            while (currentContext instanceof ContextWrapper && !(currentContext instanceof Activity)) {
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }
            areContextsSame = (currentContext == activity);
        }

        Object[] args = new Object[0];
        // A second attach to a different activity would leave the cached context and injected
        // members tied to the old one, so it is refused rather than reused.
        if (!areContextsSame) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }

        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Built once per instance; later attaches keep the first wrapper, which is why the
        // activity check above matters.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.componentContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null; without the fallback flag this mirrors the
        // plain fragment and returns null instead of building a wrapper around null.
        if (super.getContext() == null && !this.componentContextFallback) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that resolves to this fragment, not just the activity, so
        // they can reach the fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    private void inject() {
        // The flag is set before the injector call, so a failing injection is not retried on the
        // next attach.
        if (!this.injected) {
            this.injected = true;
            // The cast is unchecked at compile time; it throws ClassCastException unless this
            // instance is an AlarmNormalFragment.
            AlarmNormalFragmentInjector injector = (AlarmNormalFragmentInjector) this.generatedComponent();
            injector.inject((AlarmNormalFragment) (Object) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unsynchronized first read see a
        // fully built provider, and the lock keeps two threads from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
