package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity that injects its members through a generated component and builds view models with
 * a factory from that component.
 */
public abstract class Hilt_TradeSecuritiesSettingActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {

    boolean injected = false;

    public Hilt_TradeSecuritiesSettingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to one run, since the listener can fire again when the
                // context becomes available again.
                if (!injected) {
                    injected = true;
                    ((TradeSecuritiesSettingActivity_GeneratedInjector) generatedComponent()).inject((TradeSecuritiesSettingActivity) Hilt_TradeSecuritiesSettingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that owns a component manager can supply the retained holder;
        // otherwise componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = componentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    /**
     * Returns the generated component used to inject this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private SavedStateHandleHolder componentHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Lazily creates the component manager for this activity.
     */
    private ActivityComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so a thread outside the lock sees a fully
        // built manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
