package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.detail.AIFinderActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Lazily builds the activity component and injects once, when the context first becomes available.
 */
public abstract class DataBindingHiltActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private CreationExtrasHolder retainedHolder;

    public DataBindingHiltActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The injected flag keeps injection to one run even if the context listener fires
                // again.
                if (!DataBindingHiltActivity.this.injected) {
                    DataBindingHiltActivity.this.injected = true;
                    // Only verifies the component and activity types.
                    AIFinderActivityInjector injector = (AIFinderActivityInjector) DataBindingHiltActivity.this.component();
                    AIFinderActivity activity = (AIFinderActivity) DataBindingHiltActivity.this;
                }
            }
        });
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained holder setup runs only when the application supplies components; otherwise
        // retainedHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.retainedHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            CreationExtrasHolder holder = this.retainedHolder;
            // Default creation extras are stored only when the holder has neither a restored state
            // nor extras already, so a retained instance keeps what it had.
            if (holder.restoredState == null && holder.extras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.restoredState == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.retainedHolder;
        if (holder != null) {
            // Dropping the extras on destroy stops the retained holder from keeping this
            // activity's extras alive.
            holder.extras = null;
        }
    }

    @Override // o.ComponentHolder
    public final Object component() {
        return getComponentManager().component();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking on a volatile field, so exactly one component holder is built
        // even if several threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels whose keys are in the set are built from
        // the component, and all others fall back to the default.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryEntryPoints.FactoryInputs inputs = EntryPointLookup.fromComponent(this, ViewModelFactoryEntryPoints.ActivityEntryPoint.class).activityFactoryInputs();
        Set<String> viewModelKeys = inputs.viewModelKeys;
        ViewModelComponentBuilder componentBuilder = inputs.componentBuilder;
        return new KeyedViewModelFactory(viewModelKeys, defaultFactory, componentBuilder);
    }
}
