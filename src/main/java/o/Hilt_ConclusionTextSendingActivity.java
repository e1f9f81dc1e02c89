package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class Hilt_ConclusionTextSendingActivity extends BaseActivity implements GeneratedComponentProvider {
    private SavedStateHandleHolder componentHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public Hilt_ConclusionTextSendingActivity() {
        // Injection runs when a context is first available, before onCreate; the flag stops a
        // second injection.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ConclusionTextSendingActivity hiltBaseActivity = Hilt_ConclusionTextSendingActivity.this;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    ((ConclusionTextSendingActivityInjector) hiltBaseActivity.generatedComponent()).inject((ConclusionTextSendingActivity) hiltBaseActivity);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained-state setup only happens when the application provides Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field creates the component holder exactly once
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
