/*
 * Hooks this activity into Hilt. The constructor queues an injection that runs once, when a
 * context first becomes available. onCreate fetches and primes the saved-state holder, and
 * onDestroy clears it. Injection and the holder both come from one lazily created
 * ActivityComponentManager, which generatedComponent also exposes. The ViewModel factory handed to
 * callers wraps the superclass default in Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class HiltActivity extends app.BaseActivity implements GeneratedComponentProvider {

    /**
     * Assigned only inside the lock in activityComponentManager(); volatile lets the unlocked
     * first read see a fully published instance.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to at most once per instance, even if the listener fires again.
     */
    boolean injected = false;

    public HiltActivity() {

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltActivity hiltActivity = HiltActivity.this;
                // The casts need the component to implement MoreSettingActivity_GeneratedInjector
                // and this instance to be a MoreSettingActivity; otherwise a ClassCastException is
                // thrown.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    ((MoreSettingActivity_GeneratedInjector) hiltActivity.generatedComponent()).inject((MoreSettingActivity) hiltActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the activity's default creation extras; a valid one
            // keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponentManager, so this
        // check avoids a NullPointerException.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the second test inside the lock stops two threads from each
        // creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
