/*
 * Hilt base for a fragment: on attach it wraps the host context in a component context and then
 * injects the fragment through the generated component. Both onAttach overloads share the lazily
 * built componentContext. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated by the fragment resolve through the fragment's component. Reattaching to an activity
 * other than the one the stored context unwraps to throws an exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DetailDailyShortSellingFragmentBase extends BaseFragment {
    /**
     * Built on the first attach and kept afterwards; getContext returns it.
     */
    private ContextWrapper componentContext;
    private boolean contextFallbackEnabled;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // With no stored context yet, the first attach always counts as the same activity.
        boolean sameActivity = true;
        if (context != null) {
            // unwrap the stored context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            initializeComponentContext();
            inject();
            return;
        }
        // Reached when the stored context unwraps to another activity, for example when a retained
        // fragment is re-added to a new activity.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // super.getContext() is used so this call does not recurse into the getContext
            // override below.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag from FragmentGetContextFix is set, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag makes only the first call inject. The
        // casts throw ClassCastException unless the runtime object implements
        // GeneratedComponentProvider and is a DetailDailyShortSellingFragment.
        if (!this.injected) {
            this.injected = true;
            ((DetailDailyShortSellingFragmentInjector) ((GeneratedComponentProvider) this).generatedComponent()).inject((DetailDailyShortSellingFragment) this);
        }
    }
}
