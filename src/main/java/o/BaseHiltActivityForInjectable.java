package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that builds one component per instance and supplies view models through an
 * injecting factory.
 */
public abstract class BaseHiltActivityForInjectable<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentHolder {

    /**
     * Volatile so a thread that reads a non-null manager also sees it fully constructed.
     */
    private volatile ActivityComponentProvider componentManager;

    private final Object componentLock = new Object();
    boolean injected = false;
    private ViewModelHolder viewModelHolder;

    BaseHiltActivityForInjectable() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits the listener body to one run per activity instance, even if a
                // context becomes available again.
                if (!injected) {
                    injected = true;
                    // Only the component and activity types are checked here; no members are injected.
                    BaseHiltActivityInjector component = (BaseHiltActivityInjector) generatedComponent();
                    Injectable injectable = (Injectable) BaseHiltActivityForInjectable.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Skipped when the application is not an ApplicationComponentOwner, which leaves the
        // holder null.
        if (getApplication() instanceof ApplicationComponentOwner) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            viewModelHolder = new ViewModelProvider(retainedManager.ProtoBufTypeBuilder,
                    new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are stored only while the holder has neither an owner nor extras.
            if (viewModelHolder.owner == null && viewModelHolder.creationExtras == null) {
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (viewModelHolder.owner == null) {
                    viewModelHolder.creationExtras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder comes from a ViewModelProvider rather than from this activity, so its extras
        // are cleared when this activity is destroyed.
        if (viewModelHolder != null) {
            viewModelHolder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: at most one ActivityComponentProvider is created per activity.
     */
    private ActivityComponentProvider componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each call builds a new wrapper from the superclass default factory and the entry point's
        // keys and delegate.
        ViewModelProvider.Factory getDefaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();

        ViewModelFactories.Factories factories = ComponentEntryPoints.get(this, ViewModelFactories.EntryPoint.class).factories();
        return new InjectingViewModelFactory(factories.keys, getDefaultViewModelProviderFactory, factories.delegate);
    }

}
