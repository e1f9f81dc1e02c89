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
import com.torlavia.stockplus.ui.user.UserDashboardActivity;



/**
 * Activity base that injects once when a context becomes available. It also fills a retained
 * holder with default creation extras.
 */
public abstract class Hilt_UserDashboardActivity<VB extends ViewDataBinding> extends app.WebViewNavigator<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private final Object lock = new Object();
    private SavedStateHandleHolder viewModelHolder;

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
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = generatedComponentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Only the extras are dropped, so the retained holder no longer refers to this activity's
     * creation extras.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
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
