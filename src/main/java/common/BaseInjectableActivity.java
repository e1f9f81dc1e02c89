package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that owns the activity component and ties view model creation extras to the
 * retained component.
 */
public abstract class BaseInjectableActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentOwner {
    private final Object componentLock = new Object();
    private CreationExtrasHolder navState;
    private volatile ActivityComponents componentManager;
    /**
     * Set in the listener so the injection step runs once even if context becomes available again.
     */
    boolean injected = false;

    BaseInjectableActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!BaseInjectableActivity.this.injected) {
                    BaseInjectableActivity.this.injected = true;
                    // Only the type checks are made here; no injection call follows
                    InjectableActivityInjector injector = (InjectableActivityInjector) BaseInjectableActivity.this.component();
                    InjectableActivity activity = (InjectableActivity) BaseInjectableActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-state setup only when the application is the injectable type; otherwise
        // navState stays null.
        if (getApplication() instanceof InjectableApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            this.navState = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default extras are stored only when the holder has neither state nor extras, so a
            // holder retained across recreation keeps its values.
            if (this.navState.state == null && this.navState.extras == null) {
                CreationExtrasHolder navHolder = this.navState;
                CreationExtras defaultExtras = getDefaultViewModelCreationExtras();
                if (navHolder.state == null) {
                    navHolder.extras = defaultExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder navHolder = this.navState;
        if (navHolder != null) {
            // Drops the extras reference when the activity is destroyed; the holder itself may
            // outlive the activity.
            navHolder.extras = null;
        }
    }

    @Override
    public final Object component() {
        return componentManager().activityComponent();
    }

    private ActivityComponents componentManager() {
        // Double-checked locking on a volatile field creates one manager per activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponents(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory();
        ViewModelFactories.Inputs inputs = EntryPointLookup.get(this, ViewModelFactories.ForActivity.class).activityInputs();
        return new InjectingViewModelFactory(inputs.keys, factory, inputs.componentSource);
    }
}
