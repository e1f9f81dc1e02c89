package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that builds its component lazily, injects once, and hands ViewModel creation
 * extras to the retained component.
 */
public abstract class ViewBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentProvider {
    boolean injected = false;
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private ExtrasHolder viewModelHolder;

    public ViewBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes injection run only on the first context-available callback.
                if (!ViewBindingActivity.this.injected) {
                    ViewBindingActivity.this.injected = true;
                    ((FundamentalDetailInjector) ViewBindingActivity.this.getComponent()).inject((FundamentalDetailActivity) ViewBindingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained-component setup runs only when the application provides the app component.
        if (getApplication() instanceof AppComponentProvider) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) generatedComponent().retainedComponentManager;
            ViewModelStoreOwner owner = activityRetainedComponentManager.ProtoBufTypeBuilder;
            Context context = activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            ExtrasHolder extrasHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = extrasHolder;
            // an empty holder takes the default creation extras
            if (extrasHolder.handle == null && extrasHolder.extras == null) {
                ExtrasHolder currentHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                // Extras are set only when no handle exists, so an existing saved state is not
                // replaced.
                if (currentHolder.handle == null) {
                    currentHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public final Object getComponent() {
        return generatedComponent().getComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            // Clears the extras reference on destroy so the retained holder does not keep this
            // activity's creation extras.
            extrasHolder.extras = null;
        }
    }

    private ActivityComponentHolder generatedComponent() {
        // Double-checked locking; the volatile field makes the holder visible to other threads
        // once it is built, and it is built at most once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that ViewModels whose keys are in keySet are built from the
        // injected graph.
        ViewModelFactories.FactoryInputs factoryInputs = EntryPointLookup.get(this, ViewModelFactories.ActivityEntry.class).factoryInputs();
        Set<String> keySet = factoryInputs.keySet;
        ViewModelGraphBuilder componentBuilder = factoryInputs.componentBuilder;
        return new InjectingViewModelFactory(keySet, defaultViewModelProviderFactory, componentBuilder);
    }
}
