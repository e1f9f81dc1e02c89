/*
 * Ties a data-binding activity to Hilt's activity component. The component manager is built lazily
 * on first use, and its component both injects the activity and wraps the default ViewModel
 * factory. Injection runs from a context-available listener registered in the constructor, so it
 * happens during super.onCreate, and only for UserPresetActivity instances. onCreate then fetches
 * the retained SavedStateHandleHolder when the application provides generated components, and
 * onDestroy clears that holder.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.intro.UserPresetActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class BaseDataBindingActivity<VB extends ViewDataBinding> extends app.WebViewNavigator<VB>
        implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    /**
     * Volatile so that a manager published by one thread inside the lock is seen fully built by
     * another thread that skips the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set on the first injection so that a later context-available callback does not inject
     * members a second time.
     */
    boolean injected = false;
    private SavedStateHandleHolder holder;

    public BaseDataBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseDataBindingActivity<VB> activity = BaseDataBindingActivity.this;
                // The instanceof check limits injection to UserPresetActivity, the only injector
                // this listener casts to.
                if (!activity.injected && activity instanceof UserPresetActivity) {
                    activity.injected = true;
                    ((UserPresetActivity_GeneratedInjector) activity.generatedComponent())
                            .inject((UserPresetActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager no retained component exists, so holder stays null and
        // onDestroy skips its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras, so a holder that is already
            // set up keeps its existing extras.
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component loader with double-checked locking
    private ActivityComponentManager componentManager() {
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory wraps the inherited default, so Hilt-injected ViewModels are
        // created through the component and other ViewModels fall back to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
