/*
 * Base activity that wires Hilt injection into a data-binding activity. Injection runs once from a
 * context-available listener registered in the constructor, through a lazily created, lock-guarded
 * component manager. onCreate fetches the saved-state holder from that manager and onDestroy
 * clears it, and the view model factory is wrapped by Hilt's activity factory.
 */
package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;




public abstract class CaptionedImageContentCardViewViewHolder<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager activityComponentManager;
    private SavedStateHandleHolder retainedHolder;
    private final Object componentLock;
    /**
     * Package-private flag that the listener reads and sets; it keeps injection to a single call.
     */
    boolean injected;

    public CaptionedImageContentCardViewViewHolder() {
        componentLock = new Object();
        injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                if (!injected) {
                    injected = true;
                    ((ActivityInjector)generatedComponent()).inject((DetailLandscapeChartActivity)CaptionedImageContentCardViewViewHolder.this);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is set up only under a GeneratedComponentManager. Otherwise it stays null
        // and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid receives the current default creation
            // extras; a valid one keeps what it already has.
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock with a volatile field, so at most one
        // ActivityComponentManager is built even under concurrent first calls.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory serves injected view models and delegates the rest to the superclass
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }
}
