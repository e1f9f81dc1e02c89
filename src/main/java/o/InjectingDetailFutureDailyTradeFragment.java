/*
 * A fragment base class that gives a subclass Hilt member injection. It wraps the host context in
 * a component context, injects the fragment once on attach, and hands out that wrapper from
 * getContext and from the layout inflater. componentContext is created once and reused, and
 * injected stops inject from running again on later attaches. onAttach(Activity) rejects a second
 * attach to a different activity, because the cached wrapper would still point at the first one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectingDetailFutureDailyTradeFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean contextFixDisabled;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // Once a host context exists, the fragment reports the component wrapper rather than the
        // raw host context.
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built only on first use, so later calls keep the one made for the first
        // host.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            Context baseContext = context;
            // Unwraps the ContextWrapper chain until it reaches an Activity or a context that is
            // not a wrapper, to find the activity the cached wrapper was built from.
            for (; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            }
            if (baseContext != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            initializeComponentContext();
            inject();
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater lets the inflated views see the component context
        // as well.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((DetailFutureDailyTradeFragmentInjector) ((GeneratedComponentProvider) this).generatedComponent()).injectFragment((DetailFutureDailyTradeFragment) (Object) this);
        }
    }
}
