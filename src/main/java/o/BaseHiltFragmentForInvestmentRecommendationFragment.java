package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment handling Hilt context wrapping and one-time injection; the injector cast requires
 * this instance to be an InvestmentRecommendationFragment.
 */
public abstract class BaseHiltFragmentForInvestmentRecommendationFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    private boolean hiltContextChecked;
    private ContextWrapper hiltContext;
    private boolean injected = false;
    private final Object lock = new Object();
    private volatile FragmentComponentManager fragmentComponentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads may run, so the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((InvestmentRecommendationFragment) BaseHiltFragmentForInvestmentRecommendationFragment.this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context parentContext = this.hiltContext;
        boolean contextMatches = true;
        if (parentContext != null) {
            // Unwraps context wrappers down to the activity to compare with the one being
            // attached.
            while (!(parentContext instanceof Activity) && (parentContext instanceof ContextWrapper)) {
                parentContext = ((ContextWrapper) parentContext).getBaseContext();
            }
            if (parentContext != activity) {
                contextMatches = false;
            }
        }
        if (!contextMatches) {
            // A retained fragment reattached to another activity would keep a stale component, so
            // this is rejected.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((InvestmentRecommendationFragment) BaseHiltFragmentForInvestmentRecommendationFragment.this);
        }
    }

    private void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the base context was valid, letting getContext keep returning the
            // wrapper after detach.
            this.hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no recorded context, null is returned instead of creating a wrapper.
        if (super.getContext() == null && !this.hiltContextChecked) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment so views can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    private FragmentComponentManager getFragmentComponentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
