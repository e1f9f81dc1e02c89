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
 * Activity base that lazily owns its component manager and supplies injected ViewModel factories.
 * The retained holder is fetched only when the application is a GeneratedComponentManager.
 */
public abstract class Hilt_InjectableActivity extends BaseActivity implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully constructed instance
     * from other threads.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    boolean isInjected = false;

    Hilt_InjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_InjectableActivity hiltBaseActivity = Hilt_InjectableActivity.this;
                // The listener can fire again on a later context attach; the flag keeps this block
                // to one run per activity instance.
                if (!hiltBaseActivity.isInjected) {
                    hiltBaseActivity.isInjected = true;
                    ActivityEntryComponent component = (ActivityEntryComponent) hiltBaseActivity.generatedComponent();
                    InjectableActivity target = (InjectableActivity) (Object) hiltBaseActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Otherwise viewModelHolder stays null, and onDestroy checks for that.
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

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
