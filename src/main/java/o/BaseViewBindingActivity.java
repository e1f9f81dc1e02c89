package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class BaseViewBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentManagerHolder {


    private volatile LazyComponentManager componentManager;
    private final Object componentLock = new Object();

    boolean injected = false;

    private StateHandleHolder viewModelHolder;


    public BaseViewBindingActivity() {
        super();
        // Injection runs from the context-available callback, so fields are set before onCreate
        // code that reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(final Context context) {

                // 주입은 최초 한 번만 수행한다.
                if (!injected) {
                    // The flag is set before injecting so a second context callback does not
                    // inject again.
                    injected = true;
                    ((LeagueHelpSmsSettingActivityInjector) component())
                            .inject((LeagueHelpSmsSettingActivity) BaseViewBindingActivity.this);
                }
            }
        });
    }


    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The retained-component setup is skipped when the application is not a ComponentOwner.
        if (getApplication() instanceof ComponentOwner) {

            final ActivityRetainedComponentManager keySet =
                    (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            final androidx.lifecycle.ViewModelStoreOwner owner = keySet.ProtoBufTypeBuilder;

            final Context context = keySet.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = new ViewModelProvider(
                    owner, new ActivityRetainedComponentManager$4(keySet, context)).get(
                    ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

            // Creation extras are stored only while the holder has neither a saved-state handle
            // nor extras, so values already set are never overwritten.
            if (this.viewModelHolder.handle == null && this.viewModelHolder.extras == null) {

                final StateHandleHolder type = this.viewModelHolder;
                final CreationExtras extras = getDefaultViewModelCreationExtras();
                if (type.handle == null) {
                    type.extras = extras;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            // Extras are dropped on destroy so the retained holder does not keep them past this
            // activity.
            this.viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object component() {
        return componentManager().getComponent();
    }


    /**
     * Double-checked locking: the volatile field plus the second null check under the lock ensure
     * only one LazyComponentManager is created.
     */
    private LazyComponentManager componentManager() {
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {
                    componentManager = new LazyComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The platform factory is wrapped, so any ViewModel that does not match a configured key
        // still falls back to it.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        final ViewModelFactories.FactoryConfig keybuiler =
                EntryPointLookup.get(this,
                        ViewModelFactories.ActivityEntry.class)
                                                        .factoryConfig();

        return new KeyedViewModelFactory(keybuiler.keys, defaultFactory,
                keybuiler.componentBuilder);
    }
}
