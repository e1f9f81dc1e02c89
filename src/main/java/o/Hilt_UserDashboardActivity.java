package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;


import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity base that injects once when a context becomes available. It also fills a retained
 * holder with default creation extras.
 */
public abstract class Hilt_UserDashboardActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private final Object lock = new Object();
    private SavedStateHolder viewModelHolder;

    public Hilt_UserDashboardActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                Hilt_UserDashboardActivity hiltBindingActivity = Hilt_UserDashboardActivity.this;
                if (!hiltBindingActivity.injected) {
                    hiltBindingActivity.injected = true;
                    ((UserDashboardActivityInjector) hiltBindingActivity.generatedComponent()).injectUserDashboardActivity((UserDashboardActivity) hiltBindingActivity);
                }
            }
        });
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a ComponentProvider application, viewModelHolder stays null, and onDestroy
        // allows for that.
        if (getApplication() instanceof ComponentProvider) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) generatedComponentManager().retainedComponentManager;
            this.viewModelHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder holder = this.viewModelHolder;
            // Extras are filled only when the retained holder has neither saved state nor extras.
            // A holder that outlives a configuration change keeps its values.
            if (holder.savedState == null && holder.extras == null) {
                SavedStateHolder current = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (current.savedState == null) {
                    current.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    /**
     * Only the extras are dropped, so the retained holder no longer refers to this activity's
     * creation extras.
     */
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field gives exactly one ActivityComponentManager per
     * activity.
     */
    private ActivityComponentManager generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
