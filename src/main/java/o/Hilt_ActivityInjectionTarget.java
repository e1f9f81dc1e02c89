package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity base that creates its component manager lazily and injects once when a context becomes
 * available.
 */
public abstract class Hilt_ActivityInjectionTarget<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private NavType holder;

    Hilt_ActivityInjectionTarget() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag guards against injecting a second time if the listener fires again, for
                // example after recreation.
                if (!Hilt_ActivityInjectionTarget.this.injected) {
                    Hilt_ActivityInjectionTarget.this.injected = true;
                    SmileGenerator generator = (SmileGenerator) Hilt_ActivityInjectionTarget.this.generatedComponent();
                    ActivityInjectionTarget target = (ActivityInjectionTarget) Hilt_ActivityInjectionTarget.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof IntSizeCompanion) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            // Fetches the retained holder through a ViewModelProvider so it survives configuration
            // changes for the same activity.
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are attached only while the holder has neither a handle nor extras, so an
            // existing state is never overwritten.
            if (this.holder.handle == null && this.holder.extras == null) {
                NavType navType = this.holder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (navType.handle == null) {
                    navType.extras = defaultViewModelCreationExtras;
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NavType navType = this.holder;
        if (navType != null) {
            // Drops the creation extras on destroy so the retained holder does not keep this
            // activity's extras alive.
            navType.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so a fully built manager is visible to other
     * threads.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
