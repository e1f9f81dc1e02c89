package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class HiltBaseActivity extends AppCompatActivity
        implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked lazy creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private ExtrasHolder viewModelHolder;

    HiltBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits this injection step to one run per activity instance.
                if (!injected) {
                    injected = true;
                    // checks that the component and this activity have the expected types
                    ActivityInjector injector = (ActivityInjector) generatedComponent();
                    InjectedActivity activity = (InjectedActivity) HiltBaseActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Only an InjectableApplication gets the retained extras holder set up.
        if(getApplication() instanceof InjectableApplication) {
            final ActivityRetainedComponentManager componentManager
                    = ((ActivityRetainedComponentManager) getComponentManager().retainedComponentManager);
            final ExtrasHolder holder1
                    = new ViewModelProvider(componentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(componentManager, componentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            viewModelHolder = holder1;
            ExtrasHolder holder;
            CreationExtras defaultViewModelCreationExtras;
            // Extras are filled only when the retained holder has neither a handle nor extras, so
            // values already present are kept.
            if (viewModelHolder.handle == null && viewModelHolder.extras == null) {
                holder = viewModelHolder;
                defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.handle == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewModelHolder != null) {
            // Dropping the extras keeps the retained holder from referencing them after this
            // activity is destroyed.
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().component();
    }

    private ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        final ViewModelFactories.FactorySource delegate = EntryPointLookup.lookup(this, ViewModelFactories.ActivityEntryPoint.class).factorySource();
        return new ViewModelFactory (
                delegate.viewModelKeys,
                factory,
                delegate.componentBuilder
        );
    }
}
