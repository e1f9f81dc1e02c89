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
import com.torlavia.stockplus.ui.cs.ZendeskRequestActivity;



/**
 * The support request screen's Hilt base: builds one component per instance, injects the screen on
 * first context, and supplies view models through an injecting factory.
 */
public abstract class Hilt_ZendeskRequestActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;
    /**
     * Volatile so a thread that reads a non-null manager also sees it fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public Hilt_ZendeskRequestActivity() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // The flag limits injection to one run per activity instance.
                        if (!injected) {
                            // Injection requires this instance to be a ZendeskRequestActivity.
                            injected = true;
                            ((ZendeskRequestCallback) generatedComponent())
                                    .onZendeskRequest((ZendeskRequestActivity) Hilt_ZendeskRequestActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Skipped when the application is not an ApplicationComponentOwner, which leaves the
        // holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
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

    /**
     * Double-checked locking: at most one ActivityComponentManager is created per activity.
     */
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
        ViewModelProvider.Factory getDefaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory);
    }
}
