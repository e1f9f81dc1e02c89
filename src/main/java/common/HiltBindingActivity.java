/*
 * Base activity that connects a data-binding activity to Hilt. A lazily created
 * ActivityComponentManager supplies the generated component, which injects members the first time
 * a context becomes available. onCreate prepares the SavedStateHandleHolder when the application
 * is a Hilt component manager, and onDestroy clears it. Default ViewModel creation is routed
 * through Hilt's activity factory.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the listener so members are injected at most once per instance, even if the context
     * becomes available again.
     */
    boolean injectedOnce = false;
    private SavedStateHandleHolder viewModelHolder;


    public HiltBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Injects through the generated component, treating the component as a
                // PlusFriendDetailActivityInjector and this instance as a
                // PlusFriendDetailActivity.
                if (!injectedOnce) {
                    injectedOnce = true;
                    ((PlusFriendDetailActivityInjector) generatedComponent()).inject(
                            ((PlusFriendDetailActivity) (Object) HiltBindingActivity.this)
                    );
                }
            }
        });
    }

    // region override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt application supplies a holder here. Otherwise viewModelHolder stays null,
        // which is why onDestroy checks for null before clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is filled with this activity's default creation extras before it
            // is used.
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
    // endregion


    // region GeneratedComponentHolder generatedComponent()
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked first read see a
        // fully constructed manager, and the second check inside the lock stops two threads from
        // each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    // endregion

    // region getDefaultViewModelProviderFactory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            // Hilt's factory receives the superclass factory as its delegate.
            return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
    // endregion

}
