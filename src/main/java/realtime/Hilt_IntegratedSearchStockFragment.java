/*
 * Adds Hilt dependency injection to the integrated search stock fragment and wraps its context. On
 * the first attach, either onAttach overload wraps the host context once. It then asks the lazily
 * built component manager for the generated component, casts it to the injector interface and
 * injects the concrete subclass. The injected flag limits this to one injection per instance.
 * getContext, the layout inflater and the view model factory all go through the same baseContext
 * wrapper or componentManager.
 */
package realtime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


public abstract class Hilt_IntegratedSearchStockFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB>
        implements GeneratedComponentProvider {

    private ContextWrapper baseContext;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection runs once per instance, so a later re-attach keeps the fields injected the
        // first time.
        if(!injected) {
            injected = true;
            IntegratedSearchStockFragmentInjector injector = (IntegratedSearchStockFragmentInjector) generatedComponent();
            injector.injectIntegratedSearchStockFragment((IntegratedSearchStockFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean checkActivity;
        if (baseContext != null) {
            // Unwrap the stored context down to its activity
            Context context = baseContext;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // This is an identity check, so a retained fragment re-attached to a new activity
            // instance fails here.
            checkActivity = context == activity;
        } else {
            // No stored wrapper means this is the first attach, so there is nothing to compare
            // against.
            checkActivity = true;
        }
        if (!checkActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.",
                    new Object[0]));
        }

        initializeContext();

        if(!injected) {
            injected = true;
            IntegratedSearchStockFragmentInjector injector = (IntegratedSearchStockFragmentInjector) generatedComponent();
            injector.injectIntegratedSearchStockFragment((IntegratedSearchStockFragment) (Object) this);
        }
    }

    private void initializeContext() {
        // The wrapper is built only once and later calls keep it, which is why onAttach(Activity)
        // rejects a different activity.
        if (baseContext == null) {
            Context contextBase = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(contextBase, this);

            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext is null and this returns null, unless the fix is flagged
        // as disabled, in which case it falls through to the cached wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned so that views it creates get a context built by the component
        // manager from the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return createComponentManager().generatedComponent();
    }

    private FragmentComponentManager createComponentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once it is
        // set. The second null check inside the lock stops two threads from each creating a
        // manager.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through Hilt's fragment factory, so view models obtained
        // from this fragment use it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
