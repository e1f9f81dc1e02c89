/*
 * Base fragment that routes its context, layout inflater and default ViewModel factory through
 * Hilt's FragmentComponentManager wrappers. Attaching creates the component context once and
 * injects once, casting this to TotalSearchFragment, so attaching any other subclass throws
 * ClassCastException. The component manager is created lazily under a lock.
 */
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
import com.torlavia.stockplus.ui.search.TotalSearchFragment;


public abstract class FavoriteAssetRepositoryManagerFavoriteAssetAddEvent<VB extends ViewDataBinding> extends addChildrenToSolver<VB> implements GeneratedComponentProvider {
    private boolean disableContext;
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the disableContext flag
     * read at that time.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context it returns null unless disableContext was set earlier; otherwise it
        // returns the Hilt wrapper.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper gives views inflated by this fragment the Hilt-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach has no wrapper yet and passes; a later attach to an activity other than
        // the one found by unwrapping the existing wrapper throws.
        boolean sameContext = true;
        ContextWrapper wrapper = this.componentContext;
        if (wrapper != null) {
            Context context = wrapper;
            // Unwrap until the underlying activity (or a non-wrapper context) is reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] objArr = new Object[0];
        if (sameContext) {
            initializeComponentContext();
            initInjection();
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        initInjection();
    }

    private void initInjection() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetStateanchoredDraggableState2) generatedComponent()).inject((TotalSearchFragment) this);
        }
    }

    @Override // o.setUsedDuringParentMeasurementui_release
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to other threads, and the second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
