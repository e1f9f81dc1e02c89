package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that lazily builds its dependency component and injects members once the context
 * is available.
 */
public abstract class BaseBindingActivityForLeagueJoinActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentProvider {
    private volatile ActivityComponentProvider componentManager;
    private final Object componentLock = new Object();
    private SavedStateHolder componentHolder;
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
                    ((LeagueJoinActivityComponent) baseBindingActivity.getComponent()).injectLeagueJoinActivity((LeagueJoinActivity) baseBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained holder is set up only when the application supplies components; otherwise
        // componentHolder stays null.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.componentHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder holder = this.componentHolder;
            // Hand the creation extras to a holder that has neither a handle nor extras yet
            if (holder.handle == null && holder.extras == null) {
                SavedStateHolder currentHolder = this.componentHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                // The inner handle check repeats the outer one, so extras are only stored while no
                // handle exists.
                if (currentHolder.handle == null) {
                    currentHolder.extras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.componentHolder;
        if (holder != null) {
            // Extras are dropped on destroy so the retained holder keeps no reference to this
            // activity's creation extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the built manager visible to other threads
     * once assigned.
     */
    private ActivityComponentProvider getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, so view models outside the injected key set still come
        // from the default factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryConfig config = EntryPointLookup.get(this, ViewModelFactorySupport.ActivityFactoryEntryPoint.class).getFactoryConfig();
        Set<String> viewModelKeys = config.viewModelKeys;
        ViewModelComponentCreator componentCreator = config.componentCreator;
        return new InjectingViewModelFactory(viewModelKeys, defaultFactory, componentCreator);
    }
}
