package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that builds the Hilt component lazily and keeps CreationExtras in a retained
 * holder for ViewModel creation.
 */
public abstract class BaseBindingActivityForUsaRealtimeActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private CreationExtrasHolder retainedHolder;
    private volatile ActivityComponentHolder componentHolder;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseBindingActivityForUsaRealtimeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseBindingActivityForUsaRealtimeActivity baseBindingActivity = BaseBindingActivityForUsaRealtimeActivity.this;
                // The listener can fire more than once, so the flag makes injection happen only on
                // the first context.
                if (!baseBindingActivity.injected) {
                    baseBindingActivity.injected = true;
                    // Casting to this concrete activity type means a subclass other than
                    // UsaRealtimeActivity fails here with a ClassCastException.
                    UsaRealtimeActivityInjector injector = (UsaRealtimeActivityInjector) baseBindingActivity.generatedComponent();
                    UsaRealtimeActivity usaRealtimeActivity = (UsaRealtimeActivity) baseBindingActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that support injection have a retained component, so other apps skip
        // setting up the holder.
        if (getApplication() instanceof InjectableApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentHolder().retainedComponentManager;
            this.retainedHolder = ((ActivityRetainedComponentManager.findIgnoreUnknownProperties) new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)).findIgnoreUnknownProperties;
            // Sets extras only when the holder has neither retained state nor extras yet, so an
            // existing value is kept across configuration changes.
            if (this.retainedHolder.retainedState == null && this.retainedHolder.extras == null) {
                CreationExtrasHolder holder = this.retainedHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.retainedState == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.retainedHolder;
        if (holder != null) {
            // Cleared so the retained holder, which outlives this activity, stops referring to
            // this activity's extras.
            holder.extras = null;
        }
    }

    @Override // o.GeneratedComponentProvider
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    /**
     * Double-checked locking; componentHolder is volatile so other threads see a fully built
     * holder.
     */
    private ActivityComponentHolder getComponentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig config = EntryPointLookup.get(this, ViewModelFactories.FactoryEntryPoint.class).factoryConfig();
        // Wraps the default factory so ViewModels whose keys are in the config are built by
        // injection and the rest fall back to the default.
        return new InjectingViewModelFactory(config.viewModelKeys, defaultViewModelProviderFactory, config.componentBuilder);
    }
}
