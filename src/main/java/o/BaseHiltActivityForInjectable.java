package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Activity base that builds one component per instance and supplies view models through an
 * injecting factory.
 */
public abstract class BaseHiltActivityForInjectable<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentProvider {

    /**
     * Volatile so a thread that reads a non-null manager also sees it fully constructed.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    boolean injected = false;
    private SavedStateHandleHolder viewModelHolder;

    BaseHiltActivityForInjectable() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits the listener body to one run per activity instance, even if a
                // context becomes available again.
                if (!injected) {
                    injected = true;
                    // Only the component and activity types are checked here; no members are injected.
                    BaseHiltActivityInjector component = (BaseHiltActivityInjector) generatedComponent();
                    Injectable injectable = (Injectable) BaseHiltActivityForInjectable.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Skipped when the application is not an ApplicationComponentOwner, which leaves the
        // holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: at most one ActivityComponentManager is created per activity.
     */
    private ActivityComponentManager componentManager() {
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
        ViewModelProvider.Factory getDefaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory);
    }

}
