package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that lazily creates its component holder and keeps saved-state holder extras tied
 * to the activity's lifetime.
 */
public abstract class Hilt_MarketTrendDetailActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentOwner {
    private SavedStateHolder componentHolder;
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures the context-available callback runs its body at most once, even if the context
     * becomes available again.
     */
    boolean injected = false;

    public Hilt_MarketTrendDetailActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_MarketTrendDetailActivity<VB> hiltBaseActivity = Hilt_MarketTrendDetailActivity.this;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    // Both casts only check the types; nothing is called on them
                    GeneratedComponentMarker marker = (GeneratedComponentMarker) hiltBaseActivity.getGeneratedComponent();
                    MarketTrendDetailActivity activity = (MarketTrendDetailActivity) hiltBaseActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            // The holder comes from a ViewModel, so it outlives configuration changes; this
            // activity only keeps a reference.
            this.componentHolder = new ViewModelProvider(retainedManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Creation extras are attached only while the holder has neither a handle nor extras,
            // so an existing one is not overwritten.
            if (this.componentHolder.handle == null && this.componentHolder.extras == null) {
                SavedStateHolder holder = this.componentHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.handle == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.componentHolder;
        if (holder != null) {
            // Drops the extras when this activity is destroyed; the holder itself may outlive it.
            holder.extras = null;
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return componentManager().getComponent();
    }

    /**
     * Double-checked locking; the volatile field lets threads see the fully built holder without
     * taking the lock.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams params = ((ViewModelFactories.ActivityEntryPoint) EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class)).getFactoryParams();
        // Wraps the default factory so that keys in params.keySet are built from the component
        // builder.
        return new KeyedViewModelFactory(params.keySet, defaultViewModelProviderFactory, params.componentBuilder);
    }
}
