package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


// Hilt_IntegratedSearchTotalFragment for hilt injection
public abstract class Hilt_IntegratedSearchTotalFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB>
        implements GeneratedComponentProvider {

    /**
     * Created lazily under componentLock with a double check; volatile makes a fully built manager
     * visible to other threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean hasHiltContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag keeps injection to one run, whichever onAttach overload fires first.
        if (!injected) {
            injected = true;
            ((IntegratedSearchTotalFragmentInjector) generatedComponent()).inject((IntegratedSearchTotalFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null componentContext means an earlier attach already happened, so the new
        // activity must be the one that context wraps.
        Context context = componentContext;
        boolean sameActivity;
        if (context != null) {
            // unwrap down to the hosting activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // The first attach has nothing to compare against and is always accepted.
            sameActivity = true;
        }
        // Reattaching to a different activity would keep a component bound to the old one, so it
        // fails fast instead.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((IntegratedSearchTotalFragmentInjector) generatedComponent()).inject((IntegratedSearchTotalFragment) (Object) this);
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first context even after the fragment is
     * detached.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless the original context was a Hilt context, in which
        // case the cached wrapper is still handed out.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that views inflated by this fragment resolve
        // against the fragment component.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }

    /**
     * Declared last, but read by both onAttach overloads.
     */
    private boolean injected = false;
}
