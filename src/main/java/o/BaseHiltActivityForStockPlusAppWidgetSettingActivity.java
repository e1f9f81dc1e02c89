package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that lazily creates its component holder and keeps the retained view model
 * holder's creation extras for the activity's lifetime.
 */
public abstract class BaseHiltActivityForStockPlusAppWidgetSettingActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentManagerHolder {
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    boolean contextAvailable = false;
    private StateHandleHolder viewModelHolder;

    public BaseHiltActivityForStockPlusAppWidgetSettingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BaseHiltActivityForStockPlusAppWidgetSettingActivity baseHiltActivity = BaseHiltActivityForStockPlusAppWidgetSettingActivity.this;
                // The listener can fire more than once; the flag keeps the body to a single run.
                if (baseHiltActivity.contextAvailable) {
                    return;
                }
                baseHiltActivity.contextAvailable = true;
                // The casts only check the component and activity types.
                AppWidgetSettingActivityInjector injector = (AppWidgetSettingActivityInjector) baseHiltActivity.getComponent();
                StockPlusAppWidgetSettingActivity activity = (StockPlusAppWidgetSettingActivity) baseHiltActivity;
            }
        });
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is set up only when the application supplies components; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof ComponentSupplier) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.viewModelHolder = ((ActivityRetainedComponentManager.findIgnoreUnknownProperties) new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)).findIgnoreUnknownProperties;
            // Extras are set only on first creation; a holder that already has a handle or extras
            // is left as is.
            if (this.viewModelHolder.handle == null && this.viewModelHolder.extras == null) {
                StateHandleHolder stateHandleHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (stateHandleHolder.handle == null) {
                    stateHandleHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory wrappedFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models whose keys are in keySet are built through the
        // component creator.
        ViewModelFactories.FactoryConfig factoryConfig = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryConfig();
        Set<String> set = factoryConfig.keySet;
        ViewModelComponentCreator componentCreator = factoryConfig.componentCreator;
        return new InjectingViewModelFactory(set, wrappedFactory, componentCreator);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        StateHandleHolder stateHandleHolder = this.viewModelHolder;
        if (stateHandleHolder != null) {
            // Drops the extras so they are not kept past this activity.
            stateHandleHolder.extras = null;
        }
    }

    @Override // app.ComponentManagerHolder
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking so only one holder is made even if called from several threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
