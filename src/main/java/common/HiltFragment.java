/*
 * Base dialog fragment that joins a Hilt fragment component. It lazily builds one
 * FragmentComponentManager and wraps the host context, so getContext and the layout inflater
 * resolve through that component. On the first attach it injects itself as a NoticeDialogFragment.
 * Both onAttach overloads share the componentContext and injected fields, so injection runs once
 * per instance, and re-attaching to a different activity throws. The default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


public abstract class HiltFragment<VB extends ViewDataBinding> extends BindingDialogFragment<VB> implements GeneratedComponentProvider {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        // The injected flag keeps injection to a single run, even though both onAttach overloads
        // can run for the same attachment.
        if (!injected) {
            injected = true;
            ((NoticeDialogFragmentInjector) generatedComponent()).injectNoticeDialogFragment((NoticeDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentContext;
        boolean contextMatches = true;
        // Only a fragment that already built its wrapper can be checked; a first attach always
        // passes.
        if (context != null) {
            // Unwrap to the underlying activity to make sure the fragment is attached to the same one again
            Context baseContext = context;
            // Walks the wrapper chain until it reaches an Activity or a context that wraps nothing
            // further.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            if (baseContext != activity) {
                contextMatches = false;
            }
        }
        Object[] args = new Object[0];
        if (contextMatches) {
            initContextIfNeeded();
            if (!injected) {
                injected = true;
                ((NoticeDialogFragmentInjector) generatedComponent()).injectNoticeDialogFragment((NoticeDialogFragment) (Object) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }

    private void initContextIfNeeded() {
        // Built only once, so later calls keep the wrapper and flag taken from the first attached
        // context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // An unattached fragment reports no context unless the wrapping fix is disabled.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lazyInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment see the
        // same component.
        return lazyInflater.cloneInContext(FragmentComponentManager.createContextWrapper(lazyInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the unsynchronized read skips the lock once
        // the manager is set, and the second check under componentLock keeps concurrent callers
        // from creating two managers.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableContextWrapping;
    private boolean injected = false;
}
