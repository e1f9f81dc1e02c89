/*
 * Adds Hilt activity wiring to a data-binding base activity: a lazily built activity component, a
 * saved-state holder tied to the activity's lifetime, and a view-model factory that wraps the
 * default one. The context-available listener added in the constructor acts only once per
 * instance, guarded by the injected flag. componentManager builds the ActivityComponentManager
 * under double-checked locking and generatedComponent returns its component. onCreate fetches the
 * holder only when the application is a GeneratedComponentManager, and onDestroy clears it only if
 * it was set.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.theme.ThemeHomeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class ThemeBaseActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so a thread on the unlocked fast path sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    boolean injected = false;
    private final Object componentLock = new Object();

    public ThemeBaseActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                ThemeBaseActivity themeBaseActivity = ThemeBaseActivity.this;
                if (themeBaseActivity.injected) {
                    return;
                }
                themeBaseActivity.injected = true;
                // Only the component and activity types are checked here; nothing is injected.
                ThemeHomeActivityInjector injector = (ThemeHomeActivityInjector) themeBaseActivity.generatedComponent();
                ThemeHomeActivity activity = (ThemeHomeActivity) (Object) themeBaseActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given the activity's default
            // view-model creation extras.
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application was not a
        // GeneratedComponentManager.
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The framework's default factory is passed in for Hilt to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
