package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class BaseHiltFragmentForStockPlusWebViewFragment extends Fragment implements GeneratedComponentProvider {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean contextCreated;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs at most once even if onAttach is called again.
        if (!injected) {
            injected = true;
            ((StockPlusWebViewFragment_GeneratedInjector) generatedComponent()).inject((StockPlusWebViewFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.baseContext;
        if (context != null) {
            // Unwrap until an Activity or a non-wrapper context is reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A retained fragment reattached to a different Activity would keep stale injected
            // objects, so that case throws below.
            if (context == activity) {
                sameContext = true;
            } else {
                sameContext = false;
            }
        } else {
            // With no wrapper created yet there is nothing to compare, so the first attach is
            // always accepted.
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContext();
        if (!injected) {
            injected = true;
            ((StockPlusWebViewFragment_GeneratedInjector) generatedComponent()).inject((StockPlusWebViewFragment) this);
        }
    }

    private void initContext() {
        // The wrapper is created once and reused on later attaches.
        if (this.baseContext == null) {
            Context context = super.getContext();
            ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.baseContext = fragmentContextWrapper;
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment this returns null, matching Fragment, unless a context was already
        // created.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment-aware context wrapper instead of the plain Activity
        // context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking; the field is volatile so another thread never sees a partly
        // built holder.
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
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
