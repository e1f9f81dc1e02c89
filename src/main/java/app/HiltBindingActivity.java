package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that builds its injection component lazily and supplies a view model factory able
 * to create injected view models.
 */
public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentProvider componentManager;
    private final Object lock = new Object();
    boolean contextAvailable = false;
    private SavedStateExtrasHolder viewModelHolder;

    HiltBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBindingActivity activity = HiltBindingActivity.this;
                // The flag makes injection run once even if the context becomes available again.
                if (!activity.contextAvailable) {
                    activity.contextAvailable = true;
                    ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
                    InjectedActivity injectedActivity = (InjectedActivity) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ApplicationComponentHolder) {
            // Only reached when the application holds the app-level component; otherwise no
            // retained holder is fetched and viewModelHolder stays null.
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            // Fetching through a ViewModelProvider keeps the same holder across configuration
            // changes, so it outlives this activity instance.
            this.viewModelHolder = new ViewModelProvider(retainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedComponentManager, retainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateExtrasHolder holder = this.viewModelHolder;
            // Attach the creation extras only while the holder has no saved state yet
            if (holder.savedState == null && holder.extras == null) {
                SavedStateExtrasHolder currentHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                // Checked again so extras never replace a saved state that is already present.
                if (currentHolder.savedState == null) {
                    currentHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateExtrasHolder holder = this.viewModelHolder;
        // Null when onCreate skipped the holder, so the guard avoids a crash on destroy.
        if (holder != null) {
            // Clearing extras keeps the retained holder from pointing at this destroyed activity's
            // creation extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().component();
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the lock keeps two threads from each building a provider.
     */
    private ActivityComponentProvider getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models named in viewModelKeys are built through
        // componentBuilder and all others fall back to the default.
        ViewModelFactories.FactorySource source = EntryPointAccessor.get(this, ViewModelFactories.FactoryEntryPoint.class).getFactorySource();
        Set<String> viewModelKeys = source.viewModelKeys;
        ViewModelScopeBuilder componentBuilder = source.componentBuilder;
        return new InjectingViewModelFactory(viewModelKeys, defaultFactory, componentBuilder);
    }
}
