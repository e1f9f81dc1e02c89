package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt base for a bottom sheet. Injection casts this to CommunityFollowHelpBottomSheet, so any
 * other subclass fails with a ClassCastException on its first attach.
 */
public abstract class Hilt_CommunityFollowHelpBottomSheet<VB extends ViewDataBinding>
        extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean hasHiltParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach; the flag keeps injection to a single
        // call per instance.
        if (!injected) {
            injected = true;
            ((GeneratedFragmentComponent) generatedComponent())
                    .injectFragment((CommunityFollowHelpBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        boolean isSameAsContext;
        if (contextWrapper == null) {
            isSameAsContext = true;
        } else {
            // Unwrap down to the Activity the wrapper was created for.
            Context c = contextWrapper;
            // Stops at the first Activity, or at a context that is not a wrapper.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            isSameAsContext = c == context;
        }
        // The wrapper is built once and keeps its first base context, so attaching to a different
        // Activity is refused rather than left pointing at the old one.
        if (!isSameAsContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.",
                    new Object[0]));
        }
        ensureContext();
        if (!injected) {
            injected = true;
            ((GeneratedFragmentComponent) generatedComponent())
                    .injectFragment((CommunityFollowHelpBottomSheet) this);
        }
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only when the wrapper is first built, like the wrapper itself.
            hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, returns null unless hasHiltParent was recorded true; in that case the
        // existing wrapper is still returned.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment, not the
        // bare Activity context.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile field plus the second check under the lock mean only one manager is ever
     * created, even on concurrent first calls.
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
