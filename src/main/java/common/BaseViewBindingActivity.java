package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its dependency component lazily, injects itself once when a context
 * first becomes available, and supplies an injecting ViewModel factory.
 */
public abstract class BaseViewBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentHolder {

    private CreationExtrasHolder viewModelHolder;

    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseViewBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseViewBindingActivity baseViewBindingActivity = BaseViewBindingActivity.this;
                // The flag stops a second injection if the context listener fires again after the
                // activity is recreated in place.
                if (!baseViewBindingActivity.injected) {
                    baseViewBindingActivity.injected = true;
                    ((IntegratedSearchActivityInjector) baseViewBindingActivity.getComponent())
                            .injectIntegratedSearchActivity((com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity) baseViewBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof ComponentApplication) {

            ActivityRetainedComponentManager retainedComponentManager =
                    (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;

            androidx.lifecycle.ViewModelStoreOwner storeOwner = retainedComponentManager.ProtoBufTypeBuilder;
            Context context = retainedComponentManager.BuiltInFictitiousFunctionClassFactory;

            // The holder comes from a ViewModel in the retained store owner, so it survives
            // configuration changes and is shared across recreations.
            ActivityRetainedComponentManager.findIgnoreUnknownProperties viewModel = new ViewModelProvider( storeOwner, new ActivityRetainedComponentManager$4(retainedComponentManager,context) ).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class);
            viewModelHolder = viewModel.findIgnoreUnknownProperties;

            // Default creation extras are stored only when the holder has neither state nor
            // extras, so an earlier value is never overwritten.
            if( viewModelHolder.state == null && viewModelHolder.extras == null ) {
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if( viewModelHolder.state == null )
                    viewModelHolder.extras = creationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the extras on destroy; the retained holder outlives this activity and would
        // otherwise keep them.
        if( viewModelHolder != null )
            viewModelHolder.extras = null;
    }


    @Override
    public final Object getComponent() {
        return getComponentManager().getActivityComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one manager is ever
     * created, even with concurrent first calls.
     */
    private ActivityComponentManager getComponentManager() {
        if(componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // 기존 factory
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();

        // Keys and the component builder come from the entry point, so only ViewModels listed in
        // those keys get injected; the rest fall to the delegate factory.
        ViewModelFactories.FactoryParams builder = EntryPoints.get(
                this,
                ViewModelFactories.ActivityEntryPoint.class
        ).getFactoryParams();

        Set<String> viewModelKeys = builder.viewModelKeys;
        ViewModelComponentBuilder assistedFactory = builder.componentBuilder;

        return new InjectingViewModelFactory(viewModelKeys, delegate, assistedFactory);
    }
}
