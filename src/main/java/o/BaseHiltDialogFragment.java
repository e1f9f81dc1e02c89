/*
 * Base dialog fragment that builds a Hilt FragmentComponentManager on first use, wraps the host
 * context once, and injects the fragment on its first attach. Both onAttach overloads call
 * initializeComponentContext and then check the injected flag. The Activity overload first rejects
 * reattaching to a different activity. getContext, the layout inflater and the ViewModel factory
 * all go through the same wrapper or component.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class BaseHiltDialogFragment extends DialogFragment implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private boolean disableContextWrapping;
    /**
     * Volatile so the double-checked creation in componentManager() gives other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before injecting, and the injection casts this to
            // NotificationPermissionSuggestBottomSheet, the type the injector accepts.
            this.injected = true;
            ((NotificationPermissionSuggestBottomSheetInjector) generatedComponent()).inject((NotificationPermissionSuggestBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // z stays true when no wrapper exists yet, as on first attach, or when the wrapper unwraps
        // to this same activity.
        boolean z = true;
        if (context != null) {
            // Unwrap down to the hosting activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // This compares identity, so a fragment kept across a new activity instance fails the
            // check and throws below.
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((NotificationPermissionSuggestBottomSheetInjector) generatedComponent()).inject((NotificationPermissionSuggestBottomSheet) this);
        }
    }

    private void initializeComponentContext() {
        // The wrapper is built only once, so a later attach keeps the first one, which is why
        // onAttach(Activity) checks its activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null, so null is returned unless the fix flag
        // disabled wrapping.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater inside a Hilt wrapper so the views inflated for this dialog resolve
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists, and the second, under the lock,
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt-annotated ViewModels get injected dependencies through this wrapped factory, and
        // all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
