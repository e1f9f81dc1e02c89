package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Wraps the fragment context and injects the alarm help bottom sheet once; this only works when
 * the subclass is AlarmHelpBottomSheet.
 */
public abstract class Hilt_AlarmHelpBottomSheet<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private boolean disableContextWrapping;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Both onAttach versions can run, so the flag keeps injection to a single pass.
        if (!this.injected) {
            this.injected = true;
            ((AlarmHelpBottomSheetInjector) generatedComponent()).inject((AlarmHelpBottomSheet) (Object) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context baseContext = contextWrapper;
            // Unwraps the stored context down to its Activity to check it against the new one.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            z = baseContext == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (!z) {
            // A second attach to a different activity would leave the injected objects bound to
            // the old one.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((AlarmHelpBottomSheetInjector) generatedComponent()).inject((AlarmHelpBottomSheet) (Object) this);
        }
    }

    private void initializeContext() {
        // Built once; later attaches reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless wrapping is turned off.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, not the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking with a volatile field builds the manager only once across
        // threads.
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
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
