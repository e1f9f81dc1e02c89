package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Base activity that lazily creates its component holder and keeps the retained view model
 * holder's creation extras for the activity's lifetime.
 */
public abstract class BaseHiltActivityForStockPlusAppWidgetSettingActivity<VB extends ViewDataBinding> extends shared.BaseBindingActivity implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean contextAvailable = false;
    private SavedStateHandleHolder viewModelHolder;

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
                AppWidgetSettingActivityInjector injector = (AppWidgetSettingActivityInjector) baseHiltActivity.generatedComponent();
                StockPlusAppWidgetSettingActivity activity = (StockPlusAppWidgetSettingActivity) baseHiltActivity;
            }
        });
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is set up only when the application supplies components; otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory wrappedFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, wrappedFactory);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override // app.ComponentManagerHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking so only one holder is made even if called from several threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
