package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Activity base that is injected once through the Hilt-style generated component and supplies
 * injecting ViewModel factories.
 */
public abstract class Hilt_DetailDisclosureActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder viewModelHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public Hilt_DetailDisclosureActivity() {
        // Injection runs when the context becomes available, before onCreate finishes, so injected
        // fields can be used in onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DetailDisclosureActivity<VB> activity = Hilt_DetailDisclosureActivity.this;
                // The injected flag stops a second injection if the context is made available
                // again.
                if (!activity.injected) {
                    activity.injected = true;
                    ((DetailDisclosureActivity_GeneratedInjector) activity.generatedComponent()).injectDetailDisclosureActivity((DetailDisclosureActivity) (Object) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-holder setup is done only when the application provides components.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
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
        // Double-checked locking on a volatile field ensures only one provider is created even if
        // several threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
