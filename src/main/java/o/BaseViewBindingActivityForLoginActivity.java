package o;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.login.LoginActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base activity that lazily creates its component, injects itself when a context first becomes
 * available, and wires view model creation extras.
 */
public abstract class BaseViewBindingActivityForLoginActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {

    public BaseViewBindingActivityForLoginActivity() {
        super();
        // Injection runs from the context-available callback, which fires during the activity's
        // creation before its onCreate body.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context.
                if (!injected) {
                    injected = true;
                    ((LoginActivity_GeneratedInjector) generatedComponent())
                            .injectLoginActivity((LoginActivity) (Object) BaseViewBindingActivityForLoginActivity.this);
                }
            }
        });
    }

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation below publishes a fully built provider to other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Checked again inside the lock so two threads racing here create only one provider.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    boolean injected = false;

    private SavedStateHandleHolder navTypeHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();
        // Extras handling is skipped when the application is not a component provider.
        if (application instanceof GeneratedComponentManager) {
            this.navTypeHolder = componentManager().getSavedStateHandleHolder();
            if (this.navTypeHolder.isInvalid()) {
                this.navTypeHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.navTypeHolder != null) {
            this.navTypeHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }
}
