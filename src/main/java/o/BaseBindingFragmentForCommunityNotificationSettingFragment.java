package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Injection base for {@link CommunityNotificationSettingFragment}: wraps the fragment context
 * and injects the fragment the first time it is attached.
 */
public abstract class BaseBindingFragmentForCommunityNotificationSettingFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
        implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked lock in componentManager() never lets another thread see a
     * half-built holder.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the fragment is injected once, whichever runs first.
     */
    private boolean injected = false;

    /**
     * Wraps the context before injecting, so whatever the injector needs from getContext() already
     * sees the scoped wrapper.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CommunityNotificationSettingFragment_GeneratedInjector) generatedComponent())
                    .injectCommunityNotificationSettingFragment((CommunityNotificationSettingFragment) (Object) this);
        }
    }

    /**
     * Rejects a re-attach to a different activity. The stored wrapper is never reset, so a
     * retained fragment would otherwise keep the old activity's context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentContext;
        boolean sameActivity;
        if (context != null) {
            // Unwrap the stored context down to its activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Compared by identity. An equal but distinct activity still counts as different.
            sameActivity = context == activity;
        } else {
            // First attach: nothing stored yet, so any activity is accepted.
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CommunityNotificationSettingFragment_GeneratedInjector) generatedComponent())
                    .injectCommunityNotificationSettingFragment((CommunityNotificationSettingFragment) (Object) this);
        }
    }

    /**
     * Builds the wrapper once and keeps it for the fragment's lifetime. The fix flag is read at
     * the same moment from the same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, returns null rather than the stale wrapper, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment instead of the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates exactly one holder per fragment, even under concurrent first calls.
     */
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

    /**
     * Looked up anew on every call. The platform default factory is handed to the wrapper together
     * with the entry point's key set and builder.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
