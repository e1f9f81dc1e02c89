/*
 * Hilt base class for EventWebViewActivity that injects the activity once its context is available
 * and wraps the default ViewModel factory with Hilt's. It also fetches a SavedStateHandleHolder in
 * onCreate and clears it in onDestroy. The ActivityComponentManager is created lazily on first
 * use, by either injection or onCreate, and is then reused.
 */
package realtime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class Hilt_EventWebViewActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    boolean injected = false;

    public Hilt_EventWebViewActivity() {
        // ComponentActivity dispatches context-available listeners inside its onCreate, so
        // injected fields are set before subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_EventWebViewActivity activity = Hilt_EventWebViewActivity.this;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                ((EventWebViewActivityInjector) activity.generatedComponent()).injectEventWebViewActivity((EventWebViewActivity) (Object) activity);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory lets Hilt view models receive injected dependencies and falls
        // back to the default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts Hilt components; otherwise it
        // stays null, which is why onDestroy checks it before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = getComponentManager().getSavedStateHandleHolder();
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
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes a fully built manager visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
