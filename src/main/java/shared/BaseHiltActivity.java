/*
 * Gives an activity a dependency component that is created on first use, plus a saved-state holder
 * for its view models. generatedComponent builds the component manager the first time it is
 * called. onCreate takes the saved-state holder from that manager when the application is a
 * GeneratedComponentManager, and onDestroy clears the holder. The constructor registers a
 * context-available listener whose body runs at most once per instance.
 */
package shared;

import o.GeneratedComponentProvider;
import app.BaseActivity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity;




public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentProvider
{
    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    boolean injected;
    private final Object lock;
    private SavedStateHandleHolder viewModelHolder;
    
    public BaseHiltActivity() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                final BaseHiltActivity activity = BaseHiltActivity.this;
                // The flag is set before the body runs, so a later context-available callback on
                // the same instance skips it.
                if (!activity.injected) {
                    activity.injected = true;
                    final SmartOpenAccountListActivityInjector injector = (SmartOpenAccountListActivityInjector) activity.generatedComponent();
                    final SmartOpenAccountListActivity target = (SmartOpenAccountListActivity) activity;
                }
            }
        });
    }
    
    /**
     * Double-checked locking on lock. The first check avoids taking the lock once the manager
     * exists. The second check, inside the lock, stops two racing threads from each creating a
     * manager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hands the superclass factory to the library's activity factory, which returns the
        // factory used for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts generated components; otherwise
        // viewModelHolder stays null, and onDestroy checks for that.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras before any view
            // model reads it.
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
}
