/*
 * Base for MarketNewsActivity that connects it to Hilt. A context-available listener registered in
 * the constructor injects the activity's members through a lazily created
 * ActivityComponentManager. onCreate fetches the saved-state holder, but only when the application
 * is a GeneratedComponentManager, and onDestroy clears it. View models are created through Hilt's
 * default factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.news.MarketNewsActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class MarketNewsHiltActivity extends BaseActivity implements GeneratedComponentProvider {

    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentLock = new Object();

    boolean injected = false;

    public MarketNewsHiltActivity() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // The flag limits injection to at most once per activity instance, even if
                        // the context becomes available again.
                        if (!injected) {
                            injected = true;
                            ((MarketNewsActivityInjector) MarketNewsHiltActivity.this.generatedComponent())
                                    .injectMarketNewsActivity((MarketNewsActivity) MarketNewsHiltActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, no holder is fetched, so
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras, which are needed
            // to build SavedStateHandle instances for view models.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops a second manager from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
