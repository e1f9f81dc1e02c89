package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.appwidget.DarkModeSelectorBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base fragment that wraps its context in a fragment-scoped component context and injects at most
 * once per instance.
 */
public abstract class Hilt_DarkModeSelectorBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentProvider {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attachment, so this flag stops a second
        // injection.
        if (!this.injected) {
            this.injected = true;
            DarkModeSelectorInjector injector = (DarkModeSelectorInjector) generatedComponent();
            DarkModeSelectorBottomSheetDialogFragment fragment = (DarkModeSelectorBottomSheetDialogFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            // Unwrap down to the hosting activity
            Context context = contextWrapper;
            // Unwrap the stored wrapper through its base contexts until an Activity is reached,
            // then compare that with the new activity.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A different activity means the fragment was kept across attachments, which the throw
            // below rejects.
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (z) {
            initializeComponentContext();
            if (!this.injected) {
                this.injected = true;
                DarkModeSelectorInjector injector = (DarkModeSelectorInjector) generatedComponent();
                DarkModeSelectorBottomSheetDialogFragment fragment = (DarkModeSelectorBottomSheetDialogFragment) (Object) this;
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only once. Later attachments reuse the first wrapper, which is why the
            // activity check above exists.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is set, getContext returns the wrapper even after super.getContext()
            // becomes null.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment resolve through the fragment-scoped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The volatile field lets the unlocked check see a fully built holder. The second check
        // under the lock stops two holders being created.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
