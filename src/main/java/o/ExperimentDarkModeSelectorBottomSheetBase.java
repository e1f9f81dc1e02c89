/*
 * Hilt base for the dark-mode selector bottom sheet. It wraps the fragment's context so dependency
 * injection works, injects the subclass once on first attach, and supplies Hilt's view-model
 * factory. inject creates the context wrapper lazily, and getContext and the attach checks reuse
 * it. The component manager is built once under a lock and backs generatedComponent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.experiment.ExperimentDarkModeSelectorBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ExperimentDarkModeSelectorBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentProvider {
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;
    private final Object lock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards member injection so it runs only once, even when both onAttach overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The cast below means only ExperimentDarkModeSelectorBottomSheet instances can use this
        // base.
        if (!injected) {
            injected = true;
            ((ExperimentDarkModeSelectorBottomSheet_GeneratedInjector) generatedComponent()).injectExperimentDarkModeSelectorBottomSheet((ExperimentDarkModeSelectorBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Stays true when no wrapper exists yet, as on the first attach, so the check below
        // passes.
        boolean sameActivity = true;
        if (context != null) {
            // Unwrap down to the activity (or innermost context) behind the wrapper
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A wrapper left from an earlier attach to a different activity means the fragment was
            // retained across activities, and this is rejected below.
            sameActivity = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        inject();
        if (!injected) {
            injected = true;
            ((ExperimentDarkModeSelectorBottomSheet_GeneratedInjector) generatedComponent()).injectExperimentDarkModeSelectorBottomSheet((ExperimentDarkModeSelectorBottomSheet) this);
        }
    }

    private void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, at the same moment the wrapper is created.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the flag read in inject is false, a detached fragment reports no context. When it
        // is true, the cached wrapper is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper gives views inflated by this fragment the same
        // injecting context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt can create injected view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
