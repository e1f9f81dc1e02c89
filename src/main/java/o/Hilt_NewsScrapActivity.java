package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Hilt base for an activity that injects itself as a NewsScrapActivity on first context
 * availability.
 */
public abstract class Hilt_NewsScrapActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentHolder{

    private volatile ComponentProvider componentProvider;
    private final Object componentLock = new Object();
    private ComponentHolder retainedHolder;
    boolean injected = false;

    public Hilt_NewsScrapActivity() {
        // Injection runs once the context is available, which is during super.onCreate, so fields
        // are filled before subclass onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single pass if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((ActivityInjector)generatedComponent()).injectActivity((NewsScrapActivity) Hilt_NewsScrapActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a component application provides the retained component manager used below.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager manager = ((ActivityRetainedComponentManager)this.componentProvider().retainedComponentManager);
            this.retainedHolder = new ViewModelProvider(manager.ProtoBufTypeBuilder,
                    new ActivityRetainedComponentManager$4(manager, manager.BuiltInFictitiousFunctionClassFactory))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Creation extras are recorded only while the holder has neither saved state nor
            // earlier extras, so a holder that survives recreation keeps its first values.
            if (this.retainedHolder.savedState == null && this.retainedHolder.extras == null) {
                ComponentHolder holder = this.retainedHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (holder.savedState == null) {
                    holder.extras = extras;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            // Extras are dropped on destroy, so a later onCreate records fresh ones.
            this.retainedHolder.extras = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return componentProvider().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus componentLock makes every thread see the
     * same single provider.
     */
    private ComponentProvider componentProvider() {
        if (componentProvider == null) {
            synchronized (componentLock) {
                if (componentProvider == null) {
                    componentProvider = new ComponentProvider(this);
                }
            }
        }
        return componentProvider;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models whose keys are listed come from the view model
        // component and all others fall back to the default.
        HiltEntryPointHolder.ViewModelFactoryHolder builder = EntryPointAccessor.get(this, HiltEntryPointHolder.ViewModelFactoryEntryPoint.class).factoryHolder();
        return new HiltViewModelFactory(builder.keys, defaultFactory, builder.viewModelComponentBuilder);
    }
}
