package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * The listener registered in the constructor injects once, before onCreate runs, so subclasses can
 * use injected members in onCreate.
 */
public abstract class HiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager activityComponentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    boolean injected = false;

    public HiltActivity() {

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltActivity hiltActivity = HiltActivity.this;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    ((ActivityComponent) hiltActivity.generatedComponent()).inject((MoreSettingActivity) hiltActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Retained state is only set up when the application holds a component manager; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof ApplicationComponentManagerHolder) {
            ActivityRetainedComponentManager activityRetainedLifecycle = (ActivityRetainedComponentManager) activityComponentManager().activityRetainedComponentManager;
            // The holder comes from a view model on the retained owner, so it outlives
            // configuration changes; the same instance is returned after rotation.
            this.savedStateHandleHolder = new ViewModelProvider(activityRetainedLifecycle.viewModelStoreOwner, new ActivityRetainedComponentManager$4(activityRetainedLifecycle, activityRetainedLifecycle.context)).get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
            // Creation extras are stored only when neither a handle nor extras exist yet, so a
            // handle made earlier is never replaced.
            if (savedStateHandleHolder2.savedStateHandle == null && savedStateHandleHolder2.creationExtras == null) {
                SavedStateHandleHolder savedStateHandleHolder3 = this.savedStateHandleHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (savedStateHandleHolder3.savedStateHandle == null) {
                    savedStateHandleHolder3.creationExtras = creationExtras;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Clears the extras so the retained holder does not keep this Activity's extras past its
        // destruction.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private ActivityComponentManager activityComponentManager() {
        // Double-checked locking on a volatile field creates the manager once.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Builds the factory from the entry point each call, wrapping the default factory for
        // unkeyed view models.
        ViewModelFactories.ViewModelComponentBuilder viewModelComponentBuilder = EntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class).viewModelComponentBuilder();
        return new HiltViewModelFactory(viewModelComponentBuilder.viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder.assistedFactories);
    }
}
