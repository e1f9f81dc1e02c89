package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Activity base that builds its dependency component lazily and injects once, when the context
 * first becomes available.
 */
public abstract class BaseHiltActivityForInjectableActivity extends BaseActivity implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    private SavedStateHandleHolder retainedHolder;

    boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before onCreate runs.
     */
    BaseHiltActivityForInjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseHiltActivityForInjectableActivity baseHiltActivity = BaseHiltActivityForInjectableActivity.this;
                // The flag is set before the component is fetched, so any later context-available
                // callback returns here without fetching it again.
                if (baseHiltActivity.injected) {
                    return;
                }
                baseHiltActivity.injected = true;
                // The component and the activity are only cast here.
                ActivityInjector injector = (ActivityInjector) baseHiltActivity.generatedComponent();
                InjectableActivity activity = (InjectableActivity) baseHiltActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up when the application is a GeneratedComponentManager;
        // otherwise retainedHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
     * fully constructed manager.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
