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


/**
 * Base activity for data-bound screens that owns a lazily built component provider and keeps
 * retained creation extras in step with the activity lifecycle.
 */
public abstract class BaseBindingActivityForInjectableActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected;
    private SavedStateHandleHolder viewModelHolder;

    BaseBindingActivityForInjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes the listener act once even if the context becomes available
                // again, such as after recreation of the same instance.
                if (!injected) {
                    injected = true;
                    // Type checks only; the injector is not invoked here.
                    ActivityInjector injector = (ActivityInjector) generatedComponent();
                    InjectableActivity activity = (InjectableActivity) BaseBindingActivityForInjectableActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking; the field is volatile so a provider built inside the lock is
        // fully visible to threads that skip it.
        if (componentManager == null) {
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
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is wired only when the application hosts components; otherwise the holder
        // stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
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

}
