/*
 * Hilt base for a fragment that wraps its context in a fragment component context and injects
 * itself once on attach. Both onAttach overloads create the wrapper lazily and then call inject.
 * The Activity overload first checks that the wrapper's underlying activity is the one being
 * attached. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views use the component context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectedFragmentBase extends BaseFragment {

    /**
     * Created on first attach and reused afterwards. Its unwrapped base activity is compared
     * against later attaches.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity = true;
        if (componentContext != null) {
            Context context = componentContext;
            // Peels ContextWrapper layers until it reaches an Activity or a context that is not a
            // wrapper.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }

        // A retained fragment attached to another activity would keep a stale component context.
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initComponentContext();
        inject();
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so null is returned. When the fix is
        // disabled, it falls through to initComponentContext instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-wrapped context so inflated views receive the
        // wrapped context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag makes repeated onAttach calls inject only once. Because this is cast to both
        // GeneratedComponentProvider and DetailFutureTickTradeForeignFragment, a subclass must be
        // both.
        if (!injected) {
            injected = true;
            ((DetailFutureTickTradeForeignFragment_GeneratedInjector) ((GeneratedComponentProvider) this)
                    .generatedComponent())
                    .injectDetailFutureTickTradeForeignFragment((DetailFutureTickTradeForeignFragment) (Object) this);
        }
    }
}
