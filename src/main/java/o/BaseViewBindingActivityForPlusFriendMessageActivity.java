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
 * Base activity that builds its Hilt-style component lazily and keeps creation extras for retained
 * view models.
 */
public abstract class BaseViewBindingActivityForPlusFriendMessageActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {

    BaseViewBindingActivityForPlusFriendMessageActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseViewBindingActivityForPlusFriendMessageActivity<VB> activity = BaseViewBindingActivityForPlusFriendMessageActivity.this;
                // The injected flag makes the context listener's work run at most once per
                // instance.
                if (!activity.injected) {
                    activity.injected = true;
                    // Only the component and target types are checked here; no members are injected.
                    PlusFriendMessageActivityInjector injector = (PlusFriendMessageActivityInjector) activity.generatedComponent();
                    PlusFriendMessageActivity target = (PlusFriendMessageActivity) activity;
                }
            }
        });
    }

    private final Object componentLock = new Object();
    private volatile ActivityComponentManager activityComponent;
    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained view-model state is only set up when the application is a ComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.hiltViewModelHolder = activityComponent().getSavedStateHandleHolder();
            if (this.hiltViewModelHolder.isInvalid()) {
                this.hiltViewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private SavedStateHandleHolder hiltViewModelHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.hiltViewModelHolder != null) {
            this.hiltViewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponent().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check stops two threads building two holders.
     */
    private ActivityComponentManager activityComponent() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponent;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
