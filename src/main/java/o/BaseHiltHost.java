package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class BaseHiltHost extends BaseAppActivity implements ComponentManagerHolder {


    private volatile LazyComponentManager componentManager;
    private final Object componentLock = new Object();

    boolean injected = false;

    private StateHandleHolder viewModelHolder;


    BaseHiltHost() {
        super();
        // Injection is attempted once, on the first context callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context bundle) {

                if (!injected) {
                    // The component and activity are cast here, but no inject call is made on
                    // them.
                    injected = true;
                    InjectionComponent metaData = (InjectionComponent) component();
                    InjectableActivity activity = (InjectableActivity) BaseHiltHost.this;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentOwner) {

            ActivityRetainedComponentManager keySet = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = keySet.ProtoBufTypeBuilder;

            Context context = keySet.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = (new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(keySet,
                    context))).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

            // Extras are stored only when the holder has neither a handle nor extras yet; an
            // existing handle takes precedence.
            if (this.viewModelHolder.handle == null && this.viewModelHolder.extras == null) {

                StateHandleHolder type = this.viewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (type.handle == null) {
                    type.extras = extras;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            // Clearing extras on destroy keeps the retained holder from holding this activity's
            // creation extras.
            this.viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object component() {
        return componentManager().getComponent();
    }


    /**
     * Volatile field with a second check inside the lock, so concurrent callers share one manager
     * instance.
     */
    private LazyComponentManager componentManager() {
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {
                    componentManager = new LazyComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Keys from the entry point select the configured factory; other ViewModels go through the
        // default factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig keyBuilder = EntryPointLookup.get(this,
                        ViewModelFactories.ActivityEntry.class)
                .factoryConfig();

        return new KeyedViewModelFactory(keyBuilder.keys,
                defaultFactory, keyBuilder.componentBuilder);
    }
}
