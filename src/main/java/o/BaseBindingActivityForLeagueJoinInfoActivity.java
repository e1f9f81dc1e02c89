package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseBindingActivityForLeagueJoinInfoActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private SavedStateHandleHolder injectedHolder;
    boolean injected;

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built holder.
     */
    private ActivityComponentManager generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public BaseBindingActivityForLeagueJoinInfoActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Injects once, when the context becomes available. The flag stops a second call from
        // injecting again.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                if (!BaseBindingActivityForLeagueJoinInfoActivity.this.injected) {
                    BaseBindingActivityForLeagueJoinInfoActivity.this.injected = true;
                    ((LeagueJoinInfoActivityInjector) BaseBindingActivityForLeagueJoinInfoActivity.this.generatedComponent()).injectLeagueJoinInfoActivity((LeagueJoinInfoActivity) (Object) BaseBindingActivityForLeagueJoinInfoActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The retained component exists only when the application provides components.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.injectedHolder = generatedComponentManager().getSavedStateHandleHolder();
            if (this.injectedHolder.isInvalid()) {
                this.injectedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.injectedHolder != null) {
            this.injectedHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.generatedComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
