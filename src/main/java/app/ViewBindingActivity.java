package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that builds its injection component lazily and keeps retained creation extras for
 * the lifetime of the activity.
 */
public abstract class ViewBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentManagerHolder {

    private volatile ActivityComponentSupplier component;
    private final Object lock;
    boolean injected;

    private RetainedStateHolder cachedHolder;

    ViewBindingActivity() {
        lock = new Object();

        this.injected = false;

        // The listener can fire more than once, and the injected flag keeps the body to a single
        // run.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ViewBindingActivity<VB> activity = ViewBindingActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    // Only the types of the component and of this activity are checked here.
                    ActivityInjector injector = (ActivityInjector) activity.getComponent();
                    InjectionTarget target = (InjectionTarget) activity;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Retained state is only set up when the application provides a ComponentManager.
        if (this.getApplication() instanceof ComponentManager) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.componentSupplier().retainedComponentManager;

            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            ActivityRetainedComponentManager$4 provides = new ActivityRetainedComponentManager$4(retainedManager, context);

            // Taken from a ViewModelProvider, so the same holder survives configuration changes
            // while this activity instance is recreated.
            this.cachedHolder = (new ViewModelProvider(owner, provides)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

            // Creation extras are only stored while the holder has neither a handle nor extras.
            if (this.cachedHolder.handle == null && this.cachedHolder.extras == null) {

                RetainedStateHolder retained = this.cachedHolder;
                CreationExtras created = this.getDefaultViewModelCreationExtras();

                if (retained.handle == null) {
                    retained.extras = created;
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.cachedHolder != null) {
            // Extras are dropped on destroy so a retained holder does not keep them past this
            // activity; the holder itself stays cached.
            this.cachedHolder.extras = null;
        }

    }

    @Override
    public final Object getComponent() {
        return this.componentSupplier().getComponent();
    }

    private ActivityComponentSupplier componentSupplier() {
        // Double-checked locking; the volatile field makes the supplier built inside the lock
        // visible to other threads.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentSupplier(this);
                }
            }
        }

        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory internalFactory = EntryPointLookup.get(this, ViewModelFactories.FactoryEntryPoint.class).internalFactory();
        Set<String> keySet = internalFactory.keySet;
        ViewModelComponentBuilder componentBuilder = internalFactory.componentBuilder;
        // Wraps the default factory so keys in keySet are created through the component builder
        // and others fall back to the default.
        return new InjectingViewModelFactory(keySet, defaultFactory, componentBuilder);
    }
}
