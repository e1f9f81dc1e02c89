package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Injection runs from the context-available callback registered here. That callback fires inside
 * super.onCreate, before subclass code that follows it.
 */
public abstract class Hilt_ImageMoreActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentProvider {
    public Hilt_ImageMoreActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ImageMoreActivity<VB> activity = Hilt_ImageMoreActivity.this;
                // The flag limits injection to at most once per instance.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent()).inject((ImageMoreActivity) activity);
                }
            }
        });
    }

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    private ActivityComponentViewModel componentViewModel;

    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained setup runs only when the application provides components. Otherwise
        // componentViewModel stays null and onDestroy skips it.
        if (this.getApplication() instanceof ApplicationComponentProvider) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) this.componentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedComponentManager.ProtoBufTypeBuilder;
            Context context = retainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            // Going through ViewModelProvider returns the same instance across recreation for as
            // long as the owner's store keeps it.
            ActivityComponentViewModel viewModel = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedComponentManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.componentViewModel = viewModel;
            // hand over the default creation extras while no component exists yet
            if (viewModel.component == null && viewModel.creationExtras == null) {
                ActivityComponentViewModel currentViewModel = this.componentViewModel;
                CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
                if (currentViewModel.component == null) {
                    currentViewModel.creationExtras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentViewModel viewModel = this.componentViewModel;
        if (viewModel != null) {
            // Drops the extras so the retained view model does not keep them past this activity.
            viewModel.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Same double-checked locking as in the fragment base: exactly one manager per activity.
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
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        HiltEntryPoints.FactoryBuilder factoryBuilder = EntryPointAccessors.get(this, HiltEntryPoints.ActivityFactoryEntryPoint.class).factoryBuilder();
        return new HiltViewModelFactory(factoryBuilder.keys, delegateFactory, factoryBuilder.factories);
    }
}
