/*
 * Hilt base activity for the WICS sector list screen that lazily builds an
 * ActivityComponentManager and exposes its component. On first context it resolves the injector
 * and target from that component. In onCreate and onDestroy it manages the component's
 * SavedStateHandleHolder, and it routes default ViewModel factories through Hilt's activity
 * factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class Hilt_MarketTrendWicsSectorListActivity extends BaseActivity implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;

    /**
     * Volatile so that the double-checked creation in generatedComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards the context listener so that its body runs once even if a context becomes available
     * again.
     */
    boolean contextAttached = false;

    public Hilt_MarketTrendWicsSectorListActivity() {
        super();
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_MarketTrendWicsSectorListActivity activity = Hilt_MarketTrendWicsSectorListActivity.this;
                // Runs only for the first available context.
                if (!activity.contextAttached) {
                    activity.contextAttached = true;
                    // Casting the generated component to the screen's injector interface fails at
                    // runtime if the component does not implement it.
                    MarketTrendWicsSectorListActivityInjector injector = (MarketTrendWicsSectorListActivityInjector) activity.generatedComponent();
                    MarketTrendWicsSectorListActivity target = (MarketTrendWicsSectorListActivity) activity;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only used when the application hosts Hilt components, so viewModelHolder
        // stays null otherwise.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = generatedComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default ViewModel
            // creation extras are supplied before use.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped the holder because the application
        // was not a component manager.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    private ActivityComponentManager generatedComponentManager() {
        // Double-checked locking: the unlocked check avoids synchronizing after creation, and the
        // locked recheck stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Wraps the superclass factory so Hilt-aware ViewModels are created through the activity
        // component and other ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

}
