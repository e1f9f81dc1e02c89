package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Activity base that builds its component lazily and sets up the retained holder for view models.
 */
public abstract class Hilt_PremiumServiceInformationActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponent {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    boolean injected = false;

    public Hilt_PremiumServiceInformationActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Context callbacks can fire again, so the flag keeps injection to a single run.
                if (!Hilt_PremiumServiceInformationActivity.this.injected) {
                    Hilt_PremiumServiceInformationActivity.this.injected=true;
                    // Only the casts are performed; the injector has nothing to inject
                    PremiumServiceInformationActivityInjector injector = (PremiumServiceInformationActivityInjector) Hilt_PremiumServiceInformationActivity.this.generatedComponent();
                    PremiumServiceInformationActivity activity = (PremiumServiceInformationActivity) (Object) Hilt_PremiumServiceInformationActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the application's component holder there is no retained component to attach.
        if (this.getApplication() instanceof GeneratedComponentManager) {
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

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; volatile makes the built manager visible to other threads.
     */
    private ActivityComponentManager componentManager() {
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
