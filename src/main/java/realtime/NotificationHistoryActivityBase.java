/*
 * Gives a data-binding activity a lazily built Hilt ActivityComponentManager, its generated
 * component and a Hilt-aware ViewModel factory. The generated component is obtained once, on the
 * first context callback. onCreate links a SavedStateHandleHolder when the application is a
 * GeneratedComponentManager, and onDestroy clears it. componentManager() is the one place that
 * creates the manager, and both generatedComponent and onCreate go through it.
 */
package realtime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import app.BindingActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class NotificationHistoryActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * volatile, so that the unsynchronised first check in componentManager() sees a fully built
     * instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private SavedStateHandleHolder holder;
    /**
     * Guards the context-available listener so its body runs only on the first callback.
     */
    boolean injected = false;

    public NotificationHistoryActivityBase() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!NotificationHistoryActivityBase.this.injected) {
                    NotificationHistoryActivityBase.this.injected = true;
                    // Runs once: resolves the component and checks the activity type
                    NotificationHistoryInjector injector = (NotificationHistoryInjector) NotificationHistoryActivityBase.this.generatedComponent();
                    NotificationHistoryActivity activity = (NotificationHistoryActivity) (Object) NotificationHistoryActivityBase.this;
                }
            }
        });
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application no holder is obtained, and onDestroy
        // then has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left as it is.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that ViewModels are created through Hilt's activity-level
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
