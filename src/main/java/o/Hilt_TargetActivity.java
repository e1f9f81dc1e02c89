package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that builds its component holder lazily and keeps a retained holder for view model
 * creation extras.
 */
public abstract class Hilt_TargetActivity extends AppCompatActivity implements ComponentOwner {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    private NavType viewModelHolder;
    boolean injected = false;

    Hilt_TargetActivity() {
        // Injection runs once, when the context first becomes available; the flag stops a second
        // context event from repeating it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_TargetActivity activity = Hilt_TargetActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
                    TargetActivity targetActivity = (TargetActivity) activity;
                }
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application of this type provides the retained component manager, so other
        // applications skip the holder setup.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedComponentManager.ProtoBufTypeBuilder;
            Context context = retainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            // The holder comes from a view model, so it survives configuration changes while the
            // activity instance is recreated.
            viewModelHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedComponentManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Hand over the creation extras only while the holder is still empty
            if (viewModelHolder.ProtoBufTypeBuilder == null && viewModelHolder.BuiltInFictitiousFunctionClassFactory == null) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Checked again because the extras are stored only while the other field is still
                // null.
                if (viewModelHolder.ProtoBufTypeBuilder == null) {
                    viewModelHolder.BuiltInFictitiousFunctionClassFactory = extras;
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        NavType viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // Dropping the extras on destroy keeps the retained holder from holding this
            // activity's extras after it is gone.
            viewModelHolder.BuiltInFictitiousFunctionClassFactory = null;
        }
    }

    @Override // o.ComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the holder built under the lock visible to
     * other threads, and only one holder is ever created.
     */
    private ActivityComponentHolder componentManager() {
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
        // Wraps the default factory so that view models whose keys are in the set are built
        // through the component builder, and others fall back to the default.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParts viewModelComponentBuilder = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryParts();
        Set<String> set = viewModelComponentBuilder.viewModelKeys;
        ViewModelComponentBuilder componentBuilder = viewModelComponentBuilder.componentBuilder;
        return new KeyedViewModelFactory(set, defaultViewModelProviderFactory, componentBuilder);
    }
}
