package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.trading.BaseNonStyleActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BackdropLayers extends AppCompatActivity implements ComponentManagerHolder {
    private NavType viewModelHolder;
    private volatile ActivityComponentManager componentHolder;
    private final Object componentLock = new Object();
    boolean contextAttached = false;

    public BackdropLayers() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject only once, as soon as a context is available.
                BackdropLayers layers = BackdropLayers.this;
                // The listener can fire more than once across the activity's life; the flag makes
                // injection happen a single time per instance.
                if (!layers.contextAttached) {
                    layers.contextAttached = true;
                    ((ActivityInjector) layers.generatedComponent()).inject((BaseNonStyleActivity) layers);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof IntSizeCompanion) {
            // Only runs when the application implements IntSizeCompanion; otherwise
            // viewModelHolder stays null and onDestroy skips its cleanup.
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentHolder().retainedManager;
            androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = activityRetainedComponentManager.ProtoBufTypeBuilder;
            Context context = activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            // The holder comes from a ViewModel in the retained manager's store, so it outlives a
            // configuration change while this activity instance does not.
            NavType viewModelLifecycle = new ViewModelProvider(viewModelStoreOwner, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = viewModelLifecycle;
            // Creation extras are only handed over while the holder has neither a handle nor extras.
            if (viewModelLifecycle.handle == null && viewModelHolder.extras == null) {
                NavType holder = viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                // Checked again on the local copy; only a holder without a handle takes this
                // activity's default creation extras.
                if (holder.handle == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NavType holder = this.viewModelHolder;
        if (holder != null) {
            // Drops the extras taken from this activity so the retained holder does not keep them
            // after the activity is gone.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both injection and onCreate go through this, so the first caller creates the component
        // holder.
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        // Double-checked lazy creation: the volatile field lets the fast path skip the lock, and
        // the second check under the lock keeps two threads from building two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
