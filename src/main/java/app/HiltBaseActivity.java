/*
 * Base activity that wires itself into Hilt: it lazily builds an ActivityComponentManager, checks
 * the component types the first time a context is available, and routes view-model creation
 * through Hilt's factories. onCreate prepares a SavedStateHandleHolder only when the application
 * is a GeneratedComponentManager, and onDestroy releases it if it was set. Subclasses must live in
 * this package because the constructor is package-private.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.ActivityInjector;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.InjectedActivity;


public abstract class HiltBaseActivity extends AppCompatActivity
        implements GeneratedComponentProvider {

    /**
     * Volatile so the double-checked locking in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stays null when onCreate skipped setup, which is why onDestroy null-checks it.
     */
    private SavedStateHandleHolder viewModelHolder;

    HiltBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag makes the check run once even if the listener fires again; a component
                // or activity of the wrong type fails here with a ClassCastException.
                if (!injected) {
                    injected = true;
                    // checks that the component and this activity have the expected types
                    ActivityInjector injector = (ActivityInjector) generatedComponent();
                    InjectedActivity activity = (InjectedActivity) (Object) HiltBaseActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Only a GeneratedComponentManager gets the retained extras holder set up.
        if(getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder is invalid, so a holder that is already
            // valid keeps the extras it had.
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
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The second null check inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models can be created through Hilt, with the plain
        // factory passed in as the base.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
