package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.chromecustomtabs.RedirectActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that injects dependencies into RedirectActivity and supplies injected ViewModel
 * factories.
 */
public abstract class RedirectActivityBase extends AppCompatActivity implements ComponentManagerHolder {
    private volatile ActivityComponentProvider componentManager;
    private SavedStateHolder savedStateHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires again.
     */
    boolean injected = false;

    public RedirectActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                // Inject dependencies once, as soon as a context is available.
                RedirectActivityBase activity = RedirectActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((RedirectActivityInjector) activity.generatedComponent()).injectRedirectActivity((RedirectActivity) activity);
                }
            }
        });
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof InjectedApplication) {
            // Only an InjectedApplication provides the retained component, so other applications
            // skip this setup.
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            this.savedStateHolder = ((ActivityRetainedComponentManager.findIgnoreUnknownProperties) new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)).findIgnoreUnknownProperties;
            // Creation extras are stored only while the holder has neither a handle nor extras
            // yet.
            if (this.savedStateHolder.handle == null && this.savedStateHolder.extras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (this.savedStateHolder.handle == null) {
                    this.savedStateHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHolder;
        if (holder != null) {
            // Clears the extras so the retained holder stops referencing this activity's creation
            // data after destruction.
            holder.extras = null;
        }
    }

    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    /**
     * Double-checked lazy creation; the volatile field and the lock together make sure only one
     * provider is built.
     */
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryInputs factoryInputs = ((ViewModelFactories.ActivityEntry) EntryPointAccessor.get(this, ViewModelFactories.ActivityEntry.class)).factoryInputs();
        // Wraps the default factory so that the keys from the entry point can be created through
        // the component builder.
        return new InjectingViewModelFactory(factoryInputs.keys, defaultViewModelProviderFactory, factoryInputs.componentBuilder);
    }
}
