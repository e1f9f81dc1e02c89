package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Activity base that lazily builds its dependency component and injects members once the context
 * is available.
 */
public abstract class BaseBindingActivityForLeagueJoinActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentHolder;
    boolean injected = false;

    public BaseBindingActivityForLeagueJoinActivity() {
        // Injection runs in the context-available callback, which happens before onCreate, so
        // injected fields are ready when onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseBindingActivityForLeagueJoinActivity<VB> baseBindingActivity = BaseBindingActivityForLeagueJoinActivity.this;
                // The injected flag keeps a repeated callback from injecting twice.
                if (!baseBindingActivity.injected) {
                    baseBindingActivity.injected = true;
                    ((LeagueJoinActivityComponent) baseBindingActivity.generatedComponent()).injectLeagueJoinActivity((LeagueJoinActivity) (Object) baseBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained holder is set up only when the application supplies components; otherwise
        // componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the built manager visible to other threads
     * once assigned.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
