package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Bottom sheet base class that supplies its own wrapped Context and inflater and injects itself
 * once. It must not be retained across activities, because onAttach rejects a different activity.
 */
public abstract class Hilt_InjectedBottomSheetFragmentViaParentMeasurement<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private boolean useFragmentContext;
    private ContextWrapper hiltContext = null;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentLock = new Object();
    /**
     * Set on the first attach. Both onAttach overloads may run, and a reattach also calls them, so
     * injection must not repeat.
     */
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            JsonSerializeInclusion injector = (JsonSerializeInclusion) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) (Object) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        Context baseContext = this.hiltContext;
        // On the first attach there is no cached context yet, so any activity is accepted.
        if (baseContext == null) {
            z = true;
        } else {
            // Strips ContextWrapper layers until an Activity or a non-wrapper is reached. The
            // result is then compared with the newly attached activity.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            z = baseContext == activity;
        }
        Object[] objArr = new Object[0];
        // The cached context stays bound to the first activity. Reattaching to another activity
        // therefore fails fast instead of leaking the old one.
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            JsonSerializeInclusion injector = (JsonSerializeInclusion) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) (Object) this;
        }
    }

    private void initializeContext() {
        // Built only once. Later calls reuse the same wrapper even if super.getContext() changes.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null. In that case this returns null unless
        // useFragmentContext was already set.
        if (super.getContext() == null && !this.useFragmentContext) {
            return null;
        }
        initializeContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapping context so that views inflated by this fragment see
        // the fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.setUsedDuringParentMeasurementui_release
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the unsynchronized read see a fully
        // built manager, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
