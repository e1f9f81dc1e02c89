/*
 * Base activity that wires itself into Hilt: an ActivityComponentManager is created lazily under a
 * lock and supplies the generated component, which injects the activity the first time a context
 * becomes available. On create, if the application is a GeneratedComponentManager, the manager's
 * SavedStateHandleHolder is kept, given default creation extras when it is invalid, and cleared
 * again on destroy. The default view model factory is wrapped with Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.trading.BaseNonStyleActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BackdropLayers extends AppCompatActivity implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;
    /**
     * Volatile so the unlocked first read in getComponentHolder sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object componentLock = new Object();
    /**
     * Set before injecting so the listener never injects a second time if it fires again.
     */
    boolean contextAttached = false;

    public BackdropLayers() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject only once, as soon as a context is available.
                BackdropLayers layers = BackdropLayers.this;
                if (!layers.contextAttached) {
                    layers.contextAttached = true;
                    ((ActivityInjector) layers.generatedComponent()).inject((BaseNonStyleActivity) layers);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, viewModelHolder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentHolder().getSavedStateHandleHolder();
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
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        if (this.componentHolder == null) {
            // Checked again inside the lock so two threads that both pass the first check still
            // create only one manager.
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
