package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.feature.experiment.ExperimentActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class BaseActivity extends AppCompatActivity implements ComponentHolder {

    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseActivity activity = BaseActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ExperimentActivityInjector)activity.getComponent()).injectExperimentActivity((ExperimentActivity)activity);
                }
            }
        });
    }

    private SavedStateHolder savedStateHolder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentSource) {
            ActivityRetainedComponentManager retainedManager =
                    (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;

            savedStateHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
                    .findIgnoreUnknownProperties;
            if (savedStateHolder.savedStateHandle == null && savedStateHolder.extras == null) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Extras are only kept while no saved state handle has been created yet.
                if (savedStateHolder.savedStateHandle == null) {
                    savedStateHolder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }


    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    private ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory viewModelComponentBuilder =
                EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class)
                        .getInternalFactory();
        return new InjectingViewModelFactory(viewModelComponentBuilder.keySet, defaultViewModelProviderFactory,
                viewModelComponentBuilder.componentBuilder);
    }

}
