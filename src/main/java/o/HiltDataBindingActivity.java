/*
 * Base for data-binding activities that get Hilt injection. A listener registered in the
 * constructor injects the members once, when a context first becomes available, through a
 * component obtained from a lazily created ActivityComponentManager. onCreate links the
 * saved-state holder when the application is a Hilt component manager, and onDestroy clears it.
 * The default view model factory is wrapped so that view models are also created through Hilt.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.post.PostDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class HiltDataBindingActivity<VB extends ViewDataBinding> extends BaseDataBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Guards the one-time creation of componentManager, and volatile makes the double-checked read
     * see a fully built manager.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private SavedStateHandleHolder viewModelHolder;

    public HiltDataBindingActivity() {
        // The listener fires during super.onCreate, so injected fields are set before subclass
        // code that runs after it. The injected flag stops a second notification from injecting
        // again.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!HiltDataBindingActivity.this.injected) {
                    HiltDataBindingActivity.this.injected = true;
                    ((PostDetailActivity_GeneratedInjector) HiltDataBindingActivity.this.generatedComponent()).injectPostDetailActivity((PostDetailActivity) (Object) HiltDataBindingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component. An invalid
        // holder is given the default creation extras before any view model is requested.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unlocked check skips the lock after the first call. The check inside the lock stops
        // two threads from both building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModelHolder stays null when onCreate skipped the Hilt branch, so this check prevents
        // a NullPointerException.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory becomes the delegate that Hilt's activity factory falls back to for
        // view models it does not create itself.
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
    }
}
