package o;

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
 * Base data-binding activity that lazily builds its component holder and injects itself once, on
 * first context availability.
 */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentManagerOwner {
    private ComponentHolder holder;
    boolean injected;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    Hilt_MainActivity() {
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // Guards against injecting twice if the context becomes available again.
                if (!Hilt_MainActivity.this.injected) {
                    Hilt_MainActivity.this.injected = true;
                    // Casts check the component and activity types.
                    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) Hilt_MainActivity.this.generatedComponent();
                    InjectedActivity injectedActivity = (InjectedActivity) Hilt_MainActivity.this;
                }
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained component holder is set up only when the application exposes a generated
        // component.
        if (getApplication() instanceof HasGeneratedComponent) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are attached only to a fresh holder that has neither a handle nor extras yet.
            if (this.holder.handle == null && this.holder.extras == null) {
                ComponentHolder componentHolder = this.holder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (componentHolder.handle == null) {
                    componentHolder.extras = defaultViewModelCreationExtras;
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Clears the extras so the retained holder does not keep this activity's creation extras
        // after destruction.
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    @Override // o.ComponentManagerOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field allows a lock-free read once set, and the lock
     * ensures only one manager is created.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models whose keys are in the entry point's set
        // are built by the injected component builder.
        ViewModelEntryPoint.Builder builder = EntryPoints.get(this, ViewModelEntryPoint.Marker.class).builder();
        Set<String> set = builder.keySet;
        return new InjectingViewModelFactory(set, defaultViewModelProviderFactory, builder.componentBuilder);
    }
}
