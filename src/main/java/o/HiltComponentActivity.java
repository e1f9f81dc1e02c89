package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Package-visible flag so the listener below injects only on the first context-available
     * callback.
     */
    boolean injected = false;
    private ActivityRetainedHolder retainedHolder;

    public HiltComponentActivity() {
        // Injection happens when the context becomes available, before onCreate, so injected
        // fields exist by the time onCreate runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!HiltComponentActivity.this.injected) {
                    HiltComponentActivity.this.injected = true;
                    ((ActivityInjector) HiltComponentActivity.this.generatedComponent()).inject((InvestLevelHistoryActivity) HiltComponentActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained-component work runs only when the application holds a generated component;
        // otherwise retainedHolder stays null.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.componentManager().activityRetainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.viewModelStoreOwner;
            Context context = retainedManager.context;
            // The holder comes from a view model, so it outlives configuration changes and a
            // recreated activity gets the same one.
            ActivityRetainedHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            this.retainedHolder = holder;
            if (holder.component == null) {
                // Extras are stored only while no retained component exists and none are stored
                // yet; once the component is built they are no longer needed.
                if (holder.creationExtras == null) {
                    ActivityRetainedHolder current = this.retainedHolder;
                    CreationExtras extras = this.getDefaultViewModelCreationExtras();
                    if (current.component == null) {
                        current.creationExtras = extras;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityRetainedHolder holder = this.retainedHolder;
        if (holder != null) {
            // Cleared so the retained holder keeps no extras tied to this destroyed activity
            // instance.
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field; at most one manager per activity.
     */
    private ActivityComponentManager componentManager() {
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
        // Same split as for fragments: listed view model names use injected factories, the rest
        // use the default factory.
        ViewModelFactories.Builder builder = EntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class).getViewModelFactoryBuilder();
        Set<String> viewModelNames = builder.viewModelNames;
        return new HiltViewModelFactory(viewModelNames, defaultFactory, builder.delegateFactory);
    }
}
