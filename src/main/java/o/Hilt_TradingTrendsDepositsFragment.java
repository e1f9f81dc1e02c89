package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Every injection casts this to TradingTrendsDepositsFragment, so any other subclass fails with a
 * ClassCastException in onAttach.
 */
public abstract class Hilt_TradingTrendsDepositsFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
        implements GeneratedComponentProvider {

    private ContextWrapper baseContext;

    private boolean contextCreated;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        // Guard so that repeated attaches inject only once.
        if (!injected) {
            injected = true;
            ((Entry) generatedComponent()).onDepositsFragment
                    ((TradingTrendsDepositsFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // The wrapped context must still belong to the Activity being attached
        Context baseContext = this.baseContext;
        boolean sameActivity = true;
        if (baseContext != null) {
            // Unwraps the ContextWrapper layers until it reaches an Activity, or a context that is
            // not a wrapper.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameActivity = baseContext == activity;
        }
        Object[] args = new Object[0];
        if (!sameActivity) {
            // A retained fragment reattached to a new Activity would keep the old Activity's
            // context and injected objects, so this fails fast instead.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    args));
        }

        initContext();
        if (!injected) {
            injected = true;
            ((Entry) generatedComponent()).onDepositsFragment
                    ((TradingTrendsDepositsFragment) this);
        }
    }

    private void initContext() {
        // Built once; afterwards the wrapper stays fixed even if the fragment detaches.
        if (baseContext == null) {
            baseContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Before the first attach there is neither a host context nor a wrapper, so this returns
        // null as the platform does.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    private FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the published holder visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

}
