package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment;

public abstract class BaseHiltFragmentForLeagueJoinSmsSettingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB>
  implements GeneratedComponentProvider {
    private ContextWrapper injectedContext;
    private boolean contextCreated;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Both onAttach overloads run this block, so the flag limits member injection to a single
        // pass per instance.
        if (!injected) {
            injected = true;
            ((LeagueJoinSmsSettingFragmentInjector) generatedComponent())
                    .injectLeagueJoinSmsSettingFragment((com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Context baseContext = injectedContext;
        boolean sameContext;
        if (baseContext != null) {
            // Unwrap down to the activity the fragment was first attached to.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // Walk the wrapper chain down to the first Activity, so the wrapped context can be
            // compared with the new activity by identity.
            sameContext = baseContext == activity;
        } else {
            sameContext = true;
        }
        // A second attach to a different activity would leave the wrapped context and injected
        // members tied to the old one, so it fails fast.
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        inject();
        if (!injected) {
            injected = true;
            ((LeagueJoinSmsSettingFragmentInjector) generatedComponent())
                    .injectLeagueJoinSmsSettingFragment((com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment) this);
        }
    }

    /**
     * Wraps the base context once, so that it is created on the first call only.
     */
    private void inject() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag from the base context decides whether getContext may still return the
            // wrapper after super.getContext() becomes null.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag is off, this returns null rather than a
        // stale wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            inject();
            return injectedContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapping context rather than the bare one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field builds one supplier, even under concurrent first
     * calls.
     */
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
