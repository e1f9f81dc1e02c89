package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its component lazily and sets up the retained holder for view models.
 */
public abstract class Hilt_PremiumServiceInformationActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponent {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private RetainedComponentHolder holder;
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
                    PremiumServiceInformationActivity activity = (PremiumServiceInformationActivity) Hilt_PremiumServiceInformationActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the application's component holder there is no retained component to attach.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) this.componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedComponentManager.viewModelStoreOwner;
            Context context = retainedComponentManager.context;
            // The view model outlives configuration changes, so the holder survives recreation.
            this.holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedComponentManager, context)).get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            RetainedComponentHolder retainedComponentHolder = this.holder;
            // Extras are set only when neither an owner nor earlier extras exist.
            if (retainedComponentHolder.viewModelStoreOwner == null && retainedComponentHolder.creationExtras == null) {
                retainedComponentHolder = this.holder;
                CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
                // Checked again because the extras are only a fallback when no owner is set.
                if (retainedComponentHolder.viewModelStoreOwner == null) {
                    retainedComponentHolder.creationExtras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedComponentHolder retainedComponentHolder = this.holder;
        if (retainedComponentHolder != null) {
            // Drops the extras so the retained holder keeps no reference to this destroyed
            // activity.
            retainedComponentHolder.creationExtras = null;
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
        // Used for any view model whose key is not in the factory source.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySource factorySource = EntryPointAccessor.get(this,
                ViewModelFactories.ActivityEntryPoint.class).getFactorySource();
        Set<String> viewModelKeys = factorySource.viewModelKeys;
        ViewModelComponentBuilder componentBuilder = factorySource.componentBuilder;
        // The keys pick which view models come from the component; the others go to the default
        // factory.
        return new ViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }
}
