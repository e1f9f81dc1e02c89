/*
 * Connects a Hilt-style activity component to a generic data-binding screen base. On the first
 * context-available callback, the generated component is cast to an injector and injects this
 * activity. The lazily built component manager is shared by generatedComponent, onCreate and that
 * injection step. onCreate takes the saved-state holder from the manager only when the Application
 * is a GeneratedComponentManager, and onDestroy clears it. View models come from a factory that
 * wraps the default one.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import o.GeneratedComponentProvider;
import o.ActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.InjectedActivity;

public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder stateHolder;
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object lock = new Object();
    /**
     * Set to true before the injector is called, so a repeated callback never injects a second
     * time.
     */
    boolean injected = false;

    protected BaseBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs once, when the context first becomes available.
                if (!BaseBindingActivity.this.injected) {
                    BaseBindingActivity.this.injected = true;
                    // Going through generatedComponent() builds the component manager here, so
                    // onCreate later reuses this same instance.
                    ActivityInjector injector = (ActivityInjector) BaseBindingActivity.this.generatedComponent();
                    // The component is built here so that the screens' view models come from its
                    // factory; it fills the members of the screens on this base that have them
                    // (the event page, the notices), by type.
                    BaseBindingActivity<?> activity = BaseBindingActivity.this;
                    ((BindingActivityByTypeInjector) injector).injectBindingActivity(activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Application application = getApplication();
        // Without such an application, stateHolder stays null, which is why onDestroy checks it
        // before clearing.
        if (application instanceof GeneratedComponentManager) {
            this.stateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (this.stateHolder.isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.stateHolder != null) {
            this.stateHolder.clear();
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock make concurrent first calls build
     * exactly one ActivityComponentManager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed to Hilt's activity factory, and the result is the
        // factory this screen's view models use.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
