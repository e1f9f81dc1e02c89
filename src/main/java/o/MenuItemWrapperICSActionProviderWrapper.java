/*
 * Base activity that injects dependencies into LeagueActivity through Hilt. When context becomes
 * available, the activity component's injector fills the activity's fields, once only. A lazily
 * built ActivityComponentManager supplies that component and the SavedStateHandleHolder. The
 * holder gets default creation extras in onCreate and is cleared in onDestroy. The ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class MenuItemWrapperICSActionProviderWrapper extends setRound implements GeneratedComponentProvider {
    /**
     * Volatile so the unsynchronized first check in componentManager() sees a fully constructed
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Package-private flag that limits injection to a single run, even if the context-available
     * callback fires again.
     */
    boolean injected = false;
    /**
     * Stays null unless onCreate ran under an application that is a GeneratedComponentManager;
     * onDestroy checks for that null.
     */
    private SavedStateHandleHolder viewModelHolder;

    public MenuItemWrapperICSActionProviderWrapper() {
        // Registered in the constructor so the listener is in place before onCreate, whose super
        // call dispatches context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                MenuItemWrapperICSActionProviderWrapper menuItemWrapperICSActionProviderWrapper = MenuItemWrapperICSActionProviderWrapper.this;
                // The cast to FollowPlusFriendActivity throws ClassCastException for any other
                // subclass, so only that activity can use this base.
                if (!menuItemWrapperICSActionProviderWrapper.injected) {
                    menuItemWrapperICSActionProviderWrapper.injected = true;
                    ((FollowPlusFriendActivityInjector) menuItemWrapperICSActionProviderWrapper.generatedComponent()).injectFollowPlusFriendActivity((FollowPlusFriendActivity) menuItemWrapperICSActionProviderWrapper);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Under any other application no holder is fetched and viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are attached only while the holder reports itself invalid; a valid
            // holder is left as it is.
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

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each building one.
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
        // The parent factory is handed to Hilt's activity factory, which uses it for ViewModels
        // that Hilt does not provide.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
