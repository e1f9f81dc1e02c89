package realtime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class NotificationHistoryActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentProvider {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * holder.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private ExtrasHolder holder;
    boolean injected = false;

    public NotificationHistoryActivityBase() {
        super();
        // The listener can fire more than once, so injection is guarded by a flag.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // Set before the lookup, so a second callback skips it even if the lookup throws.
                if (!NotificationHistoryActivityBase.this.injected) {
                    NotificationHistoryActivityBase.this.injected = true;
                    // Runs once: resolves the component and checks the activity type
                    NotificationHistoryInjector injector = (NotificationHistoryInjector) NotificationHistoryActivityBase.this.getComponent();
                    NotificationHistoryActivity activity = (NotificationHistoryActivity) NotificationHistoryActivityBase.this;
                }
            }
        });
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained extras are wired only when the application supplies components; otherwise
        // holder stays null.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are filled only when the holder has neither a handle nor extras yet, so
            // retained state from an earlier instance is kept.
            if (this.holder.handle == null && this.holder.extras == null) {
                ExtrasHolder extrasHolder = this.holder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (extrasHolder.handle == null) {
                    extrasHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the extras avoids keeping this activity's creation extras past its destruction;
        // the null check covers apps where onCreate never set holder.
        ExtrasHolder extrasHolder = this.holder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so keys without an injected model still fall back to it.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams builder = EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryParams();
        return new InjectingViewModelFactory(builder.viewModelKeys, defaultViewModelProviderFactory, builder.componentBuilder);
    }

    private ActivityComponentHolder componentManager() {
        // Double-checked locking: the lock is taken only while the holder is still unset.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
