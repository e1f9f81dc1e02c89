package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its Hilt-style component lazily and keeps creation extras for retained
 * view models.
 */
public abstract class BaseViewBindingActivityForPlusFriendMessageActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentManagerHolder {

    BaseViewBindingActivityForPlusFriendMessageActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseViewBindingActivityForPlusFriendMessageActivity<VB> activity = BaseViewBindingActivityForPlusFriendMessageActivity.this;
                // The injected flag makes the context listener's work run at most once per
                // instance.
                if (!activity.injected) {
                    activity.injected = true;
                    // Only the component and target types are checked here; no members are injected.
                    PlusFriendMessageActivityInjector injector = (PlusFriendMessageActivityInjector) activity.generatedComponent();
                    PlusFriendMessageActivity target = (PlusFriendMessageActivity) activity;
                }
            }
        });
    }

    private final Object componentLock = new Object();
    private volatile ActivityComponentHolder activityComponent;
    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained view-model state is only set up when the application is a ComponentManager.
        if (getApplication() instanceof ComponentManager) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) activityComponent().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            ViewModelStateHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            hiltViewModelHolder = holder;

            // Existing state or extras are kept, so a holder that is already filled is not
            // overwritten.
            if (holder.state != null || holder.extras != null) {
                return;
            } else {
                holder = hiltViewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (holder.state != null) {
                    return;
                } else {
                    // Extras are stored only when no saved state is present.
                    holder.extras = extras;
                    return;
                }
            }
        }
    }

    private ViewModelStateHolder hiltViewModelHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelStateHolder holder = hiltViewModelHolder;
        if (holder != null) {
            // Extras are dropped on destroy; the holder itself stays referenced.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponent().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check stops two threads building two holders.
     */
    private ActivityComponentHolder activityComponent() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentHolder(this);
                }
            }
        }
        return activityComponent;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams builder = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryParams();
        // Wraps the default factory so view models whose keys are in the key set are made through
        // the component builder.
        return new KeyedViewModelFactory(builder.keySet, defaultViewModelProviderFactory, builder.componentBuilder);
    }
}
