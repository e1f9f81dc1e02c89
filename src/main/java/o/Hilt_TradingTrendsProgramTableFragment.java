package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Fragment base that injects its dependencies once on attach and hands out a context wrapped for
 * its component.
 */
public abstract class Hilt_TradingTrendsProgramTableFragment<VB extends ViewDataBinding>
        extends BindingFragment<VB> implements GeneratedComponentProvider {

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * instance.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    private boolean contextIsSupported;

    /**
     * Keeps injection to a single run, even though both onAttach overloads may be called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();

        // Injection needs the component manager, and through it this fragment's host. It casts to
        // the one concrete subclass, so any other subclass fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((TradingTrendsProgramTableFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = contextWrapper;
        boolean sameActivity = true;
        if (baseContext != null) {
            // Unwrap down to the activity behind the stored context.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // If no wrapper exists yet, this is the first attach and it counts as the same
            // activity.
            sameActivity = baseContext == activity;
        }

        if (!sameActivity) {
            // A retained fragment that is reattached to a new activity would keep objects injected
            // for the old one.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.", new Object[0]));
        }

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((TradingTrendsProgramTableFragment) (Object) this);
        }
    }

    /**
     * Created lazily, on the first attach or on the first getContext call.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextIsSupported = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, as the platform does, unless the context was already found
        // supported.
        if (super.getContext() == null && !contextIsSupported) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate with a context wrapped for this fragment.
        LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater see the wrapped context, so they can reach the
        // fragment's component.
        return layoutInflator.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflator, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
