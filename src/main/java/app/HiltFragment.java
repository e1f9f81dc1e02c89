package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Base fragment that wraps its context and injects its members on the first attach.
 */
public abstract class HiltFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements ComponentHolder {
    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;

    private volatile FragmentComponentSupplier componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            // Set before injecting so a second attach call never injects again.
            injected = true;
            ((UpbitHoldingGroupFragmentInjector) generatedComponent())
                    .injectUpbitHoldingGroupFragment(
                            (com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Context wrappedActivity = contextWrapper;
        // Attaching with no prior wrapper is always accepted.
        boolean isValidContext = wrappedActivity == null;

        // Unwraps nested wrappers down to the activity so it can be compared with the one being
        // attached.
        while (wrappedActivity instanceof ContextWrapper && !(wrappedActivity instanceof Activity)) {
            wrappedActivity = ((ContextWrapper) wrappedActivity).getBaseContext();
        }

        if (wrappedActivity == activity) {
            isValidContext = true;
        }

        if (isValidContext) {
            initializeContext();
            if (!injected) {
                injected = true;
                ((UpbitHoldingGroupFragmentInjector) generatedComponent())
                        .injectUpbitHoldingGroupFragment(
                                (com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment) this);
            }

            return;
        }

        // Reached only when the fragment was attached before to a different activity.
        throw new IllegalStateException(
                String.format(
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentSupport.FragmentContextWrapper(context, this);
            // Recorded once, when the wrapper is created, and read by getContext after the
            // fragment detaches.
            hasBaseContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null unless the recorded flag kept the old context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context.
        return inflater.cloneInContext(new ViewComponentSupport.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    private FragmentComponentSupplier componentManager() {
        // Double-checked locking; the volatile field makes the lazily built supplier visible to
        // all threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentSupplier(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactoryFactory viewModelFactoriesBuilder = EntryPointLookup.get(
                this,
                ViewModelFactories.FragmentEntryPoint.class)
                .getInternalFactoryFactory();

        Set<String> keys = viewModelFactoriesBuilder.keySet;
        ViewModelProvider.Factory delegate = (ViewModelProvider.Factory) defaultViewModelProviderFactory;
        ViewModelComponentCreator viewModelComponentBuilder = viewModelFactoriesBuilder.componentCreator;

        // Keys listed in the set are served through the view model component; other keys use the
        // default factory.
        return new ComponentViewModelFactory(keys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }
}
