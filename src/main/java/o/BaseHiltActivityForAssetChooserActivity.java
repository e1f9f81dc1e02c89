package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base for Hilt-injected activities that bind through VB. It builds the activity component lazily
 * and keeps a holder for saved-state extras.
 */
public abstract class BaseHiltActivityForAssetChooserActivity<VB extends ViewDataBinding> extends common.BaseActivity<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built provider.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the inject call, so a later context callback cannot inject a second time.
     */
    boolean injected = false;

    /**
     * Injection runs when a context first becomes available. This is before onCreate, so injected
     * fields are ready inside onCreate.
     */
    public BaseHiltActivityForAssetChooserActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject only once, when the first context becomes available.
                if (!injected) {
                    injected = true;
                    ((AssetChooserActivityInjector) generatedComponent())
                            .injectAssetChooserActivity((AssetChooserActivity) BaseHiltActivityForAssetChooserActivity.this);
                }
            }
        });
    }

    /**
     * Runs only under a ComponentOwnerApplication. It fetches the holder from the retained
     * component's ViewModel, so the same holder lasts across configuration changes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Only the extras are cleared on destroy. The holder itself stays with the retained ViewModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: only the first caller takes the lock, and at most one provider is
     * ever created.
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

    /**
     * Wraps the platform's default factory so keyed ViewModels come from the component. Other
     * classes fall back to the default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
