/*
 * Base activity that supplies Hilt's generated activity component and its saved-state holder. One
 * lazily created component manager is shared by generatedComponent, onCreate and the ViewModel
 * factory. onCreate binds a SavedStateHandleHolder only when the Application is a
 * GeneratedComponentManager, and onDestroy clears that holder.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseHiltHost extends BaseAppActivity implements GeneratedComponentProvider {


    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Set only on the first context-available callback, so the listener body runs at most once per
     * instance.
     */
    boolean injected = false;

    private SavedStateHandleHolder viewModelHolder;


    BaseHiltHost() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context bundle) {

                if (!injected) {
                    injected = true;
                    InjectionComponent metaData = (InjectionComponent) generatedComponent();
                    InjectableActivity activity = (InjectableActivity) BaseHiltHost.this;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            // Left null when the Application is not a GeneratedComponentManager, which is why
            // onDestroy checks for null first.
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, and they come from
            // this activity's default ViewModel creation extras.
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
        if (componentManager == null) {

            // The second null check under the lock stops two concurrent first callers from
            // creating two managers, and the volatile field publishes the result to other threads.
            synchronized (componentLock) {

                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory wraps the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
