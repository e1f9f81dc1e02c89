/*
 * Abstract base activity that wires Hilt's component machinery into a data-binding activity. A
 * lazily built ActivityComponentManager, guarded by double-checked locking, supplies the component
 * to both the context-available callback and generatedComponent. onCreate takes the saved-state
 * holder from that manager and seeds it with the default creation extras when it is invalid, and
 * onDestroy clears it again. The default view-model factory is wrapped by Hilt's activity factory
 * before it is returned.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class Hilt_ChartAnalysisActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Volatile so that the unlocked null test in componentManager sees a fully built manager
     * created on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    private SavedStateHandleHolder holder;
    /**
     * Set by the first context-available callback; later callbacks return early, so the component
     * lookup runs once per instance.
     */
    boolean injected;

    public Hilt_ChartAnalysisActivity() {
        this.lock = new Object();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ChartAnalysisActivity viewBindingActivity = Hilt_ChartAnalysisActivity.this;
                if (viewBindingActivity.injected) {
                    return;
                }
                viewBindingActivity.injected = true;
                ChartAnalysisActivityInjector injector = (ChartAnalysisActivityInjector) viewBindingActivity.generatedComponent();
                ChartAnalysisActivity activity = (ChartAnalysisActivity) (Object) viewBindingActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application hosts generated components; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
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

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check inside the lock stops two racing threads from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

}
