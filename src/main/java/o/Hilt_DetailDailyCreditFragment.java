package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for a fragment that injects itself as a DetailDailyCreditFragment and wraps its
 * context.
 */
public abstract class Hilt_DetailDailyCreditFragment extends BaseFragment {

    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean hasGeneratedContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is built before injection so injected code already sees the wrapped context.
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Check if Context changed
        Context contextInFragment = contextWrapper;
        // Unwraps context wrappers down to the first Activity, which is what the new activity is
        // compared with.
        while (contextInFragment instanceof ContextWrapper && !(contextInFragment instanceof Activity)) {
            contextInFragment = ((ContextWrapper)contextInFragment).getBaseContext();
        }
        // A null result means no wrapper exists yet, which is the first attach and always matches.
        boolean contextMatch = contextInFragment == null || contextInFragment == activity;
        if (!contextMatch) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initContext();
        inject();
    }

    private void initContext() {
        // Built once; later attaches keep the first wrapper, which the check in onAttach(Activity)
        // relies on.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only while detached and the base context was not a Hilt context.
        if (super.getContext() == null && !hasGeneratedContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper of the fragment, so views it inflates get the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Inject the Fragment, if it hasn't been injected yet.
     */
    @Override
    protected final void inject() {

        if (!injected) {
            injected = true;
            ((FragmentInjector) ((GeneratedComponentProvider) this).generatedComponent())
                    .injectFragment((DetailDailyCreditFragment) (Object) this);
        }
    }
}
