package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt fragment base that wraps the context, injects once, and supplies a Hilt view model factory.
 */
public abstract class Hilt_StrictNewsFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {

    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // The injected flag makes injection happen only on the first attach, even though both
        // onAttach overloads can run.
        if (!this.injected) {
            this.injected = true;
            ((StrictNewsFragment_GeneratedInjector) generatedComponent()).injectFragment((StrictNewsFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            Context baseContext = contextWrapper;
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached, so the
            // comparison uses the host activity itself.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            if (baseContext == activity) {
                sameContext = true;
            } else {
                sameContext = false;
            }
        } else {
            sameContext = true;
        }
        // Reattaching to a different activity would leave the old wrapper and injected objects
        // tied to the old context, so it fails fast.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StrictNewsFragment_GeneratedInjector) generatedComponent()).injectFragment((StrictNewsFragment) (Object) this);
        }
    }

    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and kept. Later attaches reuse it, which is why the
            // activity check above is needed.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, null is returned unless the context utility disabled this
        // behavior. Otherwise the cached wrapper would outlive the attachment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a fragment-scoped context wrapper so they can reach the
        // fragment's injection component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private FragmentComponentManager componentManager() {
        // The volatile field plus a second check under the lock ensure only one manager is created
        // when threads race.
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
