/*
 * Base activity that adds Hilt-style dependency injection and view-model support on top of
 * BaseBindingActivity. A lazily built ActivityComponentManager supplies the component. A
 * context-available listener injects members from it once, onCreate fetches a
 * SavedStateHandleHolder when the application provides a component, and onDestroy clears that
 * holder. The default view-model factory is also routed through Hilt.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class DataBindingBaseActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public DataBindingBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag turns any later callback into a no-op, so members are injected only
                // once per instance.
                if (DataBindingBaseActivity.this.injected) {
                    return;
                }
                // Injection goes through the component, which componentManager() creates on first
                // access.
                DataBindingBaseActivity.this.injected = true;
                ((ProfileEditActivityInjector) DataBindingBaseActivity.this.generatedComponent()).inject((ProfileEditActivity) (Object) DataBindingBaseActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is obtained only when the application itself provides a component; otherwise
        // viewModelHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps what it has.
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

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built manager, and the lock ensures only one manager is ever created.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
        // used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
