package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that supplies its own component and runs member injection once, on the first
 * context-available callback.
 */
public abstract class DataBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    public DataBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if the context becomes available
                // again.
                if (!injected) {
                    injected = true;
                    // The component is cast to the injector type and the activity to its concrete
                    // subclass; any other subclass fails this cast.
                    FavoriteModifyActivityInjector injector = (FavoriteModifyActivityInjector) generatedComponent();
                    FavoriteModifyActivity activity = (FavoriteModifyActivity) DataBindingActivity.this;
                }
            }
        });
    }

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * holder to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private StateHandleHolder holder;
    private final Object componentLock = new Object();
    boolean injected = false;

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained holder is looked up only when the application can provide components;
        // otherwise holder stays null.
        if (getApplication() instanceof ComponentSource) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.holder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default creation extras are stored only while the holder has neither a handle nor
            // extras, so a retained holder from an earlier instance keeps what it has.
            if (this.holder.handle == null && this.holder.extras == null) {
                StateHandleHolder stateHolder = this.holder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (stateHolder.handle == null) {
                    stateHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.LifecycleOwner
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Clearing the extras on destroy stops the retained holder from keeping references tied to
        // this instance.
        StateHandleHolder stateHolder = this.holder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read is the fast path, and the second check under the
     * lock ensures only one holder is ever created.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
