package realtime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that injects its dependencies once and supplies an injecting view model factory.
 */
public abstract class Hilt_EventWebViewActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentProvider componentManager;
    private NavType holder;
    private final Object componentLock = new Object();
    boolean injected = false;

    public Hilt_EventWebViewActivity() {
        // The listener fires when the context becomes available, which androidx dispatches during
        // onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_EventWebViewActivity activity = Hilt_EventWebViewActivity.this;
                // The guard makes injection run at most once per instance.
                if (activity.injected) {
                    return;
                }
                // The cast below requires this instance to be an EventWebViewActivity. Any other
                // subclass fails with ClassCastException.
                activity.injected = true;
                ((EventWebViewActivityInjector) activity.generatedComponent()).injectEventWebViewActivity((EventWebViewActivity) activity);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as a fallback for view models whose keys are not in keySet.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory internalFactory = EntryPointAccessor.get(this, ViewModelFactories.FactoryEntryPoint.class).internalFactory();
        return new InjectingViewModelFactory(internalFactory.keySet, defaultViewModelProviderFactory, internalFactory.componentBuilder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            // The holder comes through a ViewModelProvider, so it outlives configuration changes
            // of this activity.
            ViewModelProvider viewModelProvider = new ViewModelProvider(((ActivityRetainedComponentManager) getComponentManager().retainedManager).ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4((ActivityRetainedComponentManager) getComponentManager().retainedManager, ((ActivityRetainedComponentManager) getComponentManager().retainedManager).BuiltInFictitiousFunctionClassFactory));
            this.holder = viewModelProvider.get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are filled only when neither state nor extras is set. Inside this branch
            // state is null, so extras always become the default creation extras.
            if (this.holder.state == null && this.holder.extras == null) {
                NavType navType = this.holder;
                navType.extras = navType.state == null ? getDefaultViewModelCreationExtras() : navType.extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NavType navType = this.holder;
        if (navType != null) {
            // The holder outlives the activity, so it drops the extras tied to this instance.
            navType.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().component();
    }

    private ActivityComponentProvider getComponentManager() {
        // Double-checked locking. The volatile field makes the manager visible to other threads,
        // and it is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }
}
