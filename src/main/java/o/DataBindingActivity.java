package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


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
                    // Building the component here makes the screens' view models come from its
                    // factory. Its Hilt bases (league, SMS help and other screens) inject their own
                    // members, so only the favourites modify screen is taken as one; the screens
                    // directly on this base go to the component's by-type injector.
                    FavoriteModifyActivityInjector injector = (FavoriteModifyActivityInjector) generatedComponent();
                    if ((Object) DataBindingActivity.this instanceof FavoriteModifyActivity) {
                    FavoriteModifyActivity activity = (FavoriteModifyActivity) (Object) DataBindingActivity.this;
                    }
                    // The screens on this base itself (not on one of its Hilt bases) are filled by type.
                    ((ScreenByTypeInjector) injector).injectScreen(DataBindingActivity.this);
                }
            }
        });
    }

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * holder to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    private final Object componentLock = new Object();
    boolean injected = false;

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained holder is looked up only when the application can provide components;
        // otherwise holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = getComponentManager().getSavedStateHandleHolder();
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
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
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override
    public Object generatedComponent() {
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
