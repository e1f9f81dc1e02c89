package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that is injected once through the Hilt-style generated component and supplies
 * injecting ViewModel factories.
 */
public abstract class Hilt_DetailDisclosureActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private CreationExtrasHolder viewModelHolder;
    private volatile ActivityComponentProvider componentManager;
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
                    ((DetailDisclosureActivityInjector) activity.generatedComponent()).injectDetailDisclosureActivity((DetailDisclosureActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-holder setup is done only when the application provides components.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager manager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = manager.ProtoBufTypeBuilder;
            Context context = manager.BuiltInFictitiousFunctionClassFactory;
            CreationExtrasHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(manager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = holder;
            // Default creation extras are only set when the retained holder has no state and no
            // extras yet, so state kept across recreation is not overwritten.
            if (holder.state == null && this.viewModelHolder.extras == null) {
                CreationExtrasHolder extrasHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (extrasHolder.state == null) {
                    extrasHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.viewModelHolder;
        if (holder != null) {
            // The extras are cleared on destroy so the retained holder does not keep this
            // activity's extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentProvider getComponentManager() {
        // Double-checked locking on a volatile field ensures only one provider is created even if
        // several threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryInputs factoryInputs = EntryPointAccessor.get(this, ViewModelFactories.FactoryEntryPoint.class).getFactoryInputs();
        Set<String> set = factoryInputs.keys;
        ViewModelComponentCreator componentCreator = factoryInputs.componentCreator;
        // Wraps the default factory so that ViewModels whose keys are in the set are built by the
        // component, while the rest go to the default.
        return new InjectingViewModelFactory(set, defaultViewModelProviderFactory, componentCreator);
    }
}
