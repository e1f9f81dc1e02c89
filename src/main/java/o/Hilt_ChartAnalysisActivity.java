package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Hilt-style activity base: lazily builds the activity component, injects once on context
 * availability and supplies an injecting view-model factory.
 */
public abstract class Hilt_ChartAnalysisActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    private SavedStateHolder holder;
    /**
     * Guards against injecting twice, since the context-available callback can run again if the
     * activity is recreated in place.
     */
    boolean injected;

    public Hilt_ChartAnalysisActivity() {
        this.lock = new Object();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ChartAnalysisActivity viewBindingActivity = Hilt_ChartAnalysisActivity.this;
                if (viewBindingActivity.injected) {
                    return;
                }
                viewBindingActivity.injected = true;
                // The cast fixes this base to component and activity types of the chart analysis
                // screen; any other subclass fails here.
                ChartAnalysisActivityInjector injector = (ChartAnalysisActivityInjector) viewBindingActivity.generatedComponent();
                ChartAnalysisActivity activity = (ChartAnalysisActivity) viewBindingActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained state is only wired up when the application hosts the component manager.
        if (getApplication() instanceof ComponentManager) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            Context context = activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder current = this.holder;
            // An existing handle or extras means state was already set up for this retained scope,
            // so nothing is replaced.
            if (current.handle != null) {
                return;
            }
            if (current.extras != null) {
                return;
            }
            SavedStateHolder target = this.holder;
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            // Rechecked before assigning so extras are only stored while no handle exists.
            if (target.handle == null) {
                target.extras = creationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder current = this.holder;
        if (current != null) {
            // Drops the creation extras so the retained holder does not keep references after this
            // activity goes away.
            current.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once the manager
     * exists, and the lock keeps two threads from creating separate managers.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so view models outside the injected key set still come
        // from it.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory internalFactory = ComponentEntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class).getInternalFactory();
        Set<String> keySet = internalFactory.keySet;
        ViewModelComponentBuilder componentBuilder = internalFactory.componentBuilder;
        return new InjectingViewModelFactory(keySet, defaultViewModelProviderFactory, componentBuilder);
    }

}
