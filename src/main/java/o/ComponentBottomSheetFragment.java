/*
 * Adds Hilt dependency injection to a data-bound bottom sheet dialog fragment. On attach it wraps
 * the host context and injects members once, using a component that is built lazily. getContext
 * and the layout inflater both hand out the wrapped context, so inflated views and lookups go
 * through the fragment's component. The default ViewModel factory is also routed through Hilt's
 * fragment factory.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class ComponentBottomSheetFragment<VB extends ViewDataBinding>  extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    /**
     * Built lazily under componentLock with double-checked locking; volatile so other threads see
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private ContextWrapper fragmentContext;
    /**
     * Set from the get-context fix flag; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private boolean contextRetained;
    /**
     * Guards against a second injection, since either onAttach overload may run and attach can
     * happen again.
     */
    private boolean injected;

    public ComponentBottomSheetFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Only the first attach injects; later attaches keep the members already set.
        if (!this.injected) {
            this.injected = true;
            final BottomSheetInjector onCreate = (BottomSheetInjector) this.generatedComponent();
            onCreate.inject((MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment) (Object) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final Context fragmentContext = this.fragmentContext;
        boolean b = true;
        // An already created context must wrap the same activity
        if (fragmentContext != null) {
            Object parent;
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached, so the
            // earlier wrapper's activity can be compared with the new one.
            for (parent = fragmentContext; parent instanceof ContextWrapper && !(parent instanceof Activity); parent = ((ContextWrapper)parent).getBaseContext()) {}
            if (parent != activity) {
                b = false;
            }
        }
        // A fragment attached to a different activity would keep a wrapper and members tied to the
        // old one, so this fails at once.
        if (!b) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            final BottomSheetInjector onCreate = (BottomSheetInjector) this.generatedComponent();
            onCreate.inject((MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment) (Object) this);
        }
    }

    private void initContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with retention off, no wrapper is handed out.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        this.initContext();
        return (Context)this.fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper lets inflated views reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base factory so ViewModels can receive injected dependencies.
        ViewModelProvider.Factory sourceComponentFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, sourceComponentFactory);
    }
}
