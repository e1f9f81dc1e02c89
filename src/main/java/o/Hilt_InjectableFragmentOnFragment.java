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


/**
 * Fragment base that wraps its context for injection and injects once on attach.
 */
public abstract class Hilt_InjectableFragmentOnFragment extends Fragment implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager generatedComponentManager;
    private boolean injected = false;
    private final Object lock = new Object();
    private boolean injectedContextReady;

    Hilt_InjectableFragmentOnFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        if (this.baseContext != null) {
            Context context = this.baseContext;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initContext();
        inject();
    }

    /**
     * The wrapper is built once and reused by every later attach.
     */
    private void initContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, null is returned unless the context policy says otherwise.
        if (super.getContext() == null && !this.injectedContextReady) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that also wraps this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return getGeneratedComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field, as in the activity base.
     */
    private FragmentComponentManager getGeneratedComponentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * Guarded so the two attach overloads inject only once.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Only checks that the component and this fragment have the expected types
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        InjectableFragment fragment = (InjectableFragment) (Object) this;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
