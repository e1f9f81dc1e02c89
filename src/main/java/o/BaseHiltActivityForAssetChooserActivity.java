package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base for Hilt-injected activities that bind through VB. It builds the activity component lazily
 * and keeps a holder for saved-state extras.
 */
public abstract class BaseHiltActivityForAssetChooserActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built provider.
     */
    private volatile ActivityComponentProvider componentManager;
    private SavedStateExtrasHolder savedStateHandleHolder;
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
        if (getApplication() instanceof ComponentOwnerApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.savedStateHandleHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateExtrasHolder holder = this.savedStateHandleHolder;
            // A holder that already has a handle or extras comes from an earlier creation and is
            // left unchanged.
            if (!(holder.handle == null && holder.extras == null)) {
                return;
            }
            SavedStateExtrasHolder currentHolder = this.savedStateHandleHolder;
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            // The first creation stores this activity's default creation extras in the holder.
            if (currentHolder.handle == null) {
                currentHolder.extras = defaultViewModelCreationExtras;
            }
        }
    }

    /**
     * Only the extras are cleared on destroy. The holder itself stays with the retained ViewModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateExtrasHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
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
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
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
        ViewModelFactories.FactoryInputs inputs = EntryPointAccessors.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryInputs();
        return new KeyedViewModelFactory(inputs.viewModelKeys, defaultViewModelProviderFactory, inputs.componentBuilder);
    }
}
