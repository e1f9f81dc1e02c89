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
 * Injecting base of the sector stock list: builds its component lazily, checks the component's
 * type once the first context is available, and hands the screen's view models to the
 * component's factory.
 */
public abstract class Hilt_WicsSectorStockListActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB>
        implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    boolean contextAttached = false;

    public Hilt_WicsSectorStockListActivity() {
        super();
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_WicsSectorStockListActivity<?> activity = Hilt_WicsSectorStockListActivity.this;
                // Runs only for the first available context; the screen has no injected members.
                if (!activity.contextAttached) {
                    activity.contextAttached = true;
                    WicsSectorStockListActivityInjector injector = (WicsSectorStockListActivityInjector) activity.generatedComponent();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained view-model holder is used only when the application supplies components.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = generatedComponentManager().getSavedStateHandleHolder();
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
        return generatedComponentManager().generatedComponent();
    }

    private ActivityComponentManager generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
