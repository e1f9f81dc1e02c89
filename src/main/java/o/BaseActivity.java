/*
 * Base activity that wires Hilt dependency injection into an AppCompatActivity. The constructor
 * registers a listener that injects the activity once, when a context first becomes available,
 * through the component returned by generatedComponent(). That component comes from an
 * ActivityComponentManager built lazily, at most once, under a lock. When the application hosts a
 * Hilt component, onCreate takes the saved-state holder from the same manager and onDestroy clears
 * it. ViewModels get a factory that wraps the default one.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.feature.experiment.ExperimentActivity;



public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentProvider {

    /**
     * Volatile so the double-checked null test in componentManager() sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stops injection from running twice if the context-available callback fires more than once on
     * the same instance.
     */
    boolean injected = false;

    public BaseActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseActivity activity = BaseActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((BaseActivityInjector) activity.generatedComponent()).injectBaseActivity(activity);
                }
            }
        });
    }

    private SavedStateHandleHolder savedStateHolder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, so a holder that already carries
            // extras keeps them.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because onCreate then
        // never assigns it.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }


    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

}
