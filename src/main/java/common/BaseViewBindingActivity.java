/*
 * Base activity that sets up Hilt for a data-binding screen. When the context first becomes
 * available, it runs member injection through the generated component. That component is created
 * lazily behind a double-checked lock. During onCreate it fetches a SavedStateHandleHolder and
 * seeds it with the default creation extras, and onDestroy clears the holder. The default view
 * model factory is wrapped with Hilt's activity factory.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.DataBindingActivity;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;



public abstract class BaseViewBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {

    private SavedStateHandleHolder viewModelHolder;

    /**
     * The field is volatile so a manager built under the lock is fully visible to threads that
     * read it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injection runs, so the listener injects at most once per instance.
     */
    boolean injected = false;

    public BaseViewBindingActivity() {
        // ComponentActivity dispatches context-available listeners during onCreate, so injected
        // fields are filled before subclasses use them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseViewBindingActivity baseViewBindingActivity = BaseViewBindingActivity.this;
                if (!baseViewBindingActivity.injected) {
                    baseViewBindingActivity.injected = true;
                    ((IntegratedSearchActivityInjector) baseViewBindingActivity.generatedComponent())
                            .injectIntegratedSearchActivity((com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity) (Object) baseViewBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application hosts a Hilt component. Otherwise
        // viewModelHolder stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras. A valid holder keeps
            // the extras it already has.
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
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The first null check avoids locking once the manager exists. The second stops two
        // threads from each building a manager.
        if(componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        // Hilt view models come from Hilt's factory, and all others fall back to the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }
}
