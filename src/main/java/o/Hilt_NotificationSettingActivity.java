package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class Hilt_NotificationSettingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    boolean injected;
    private final Object lock;
    private RetainedStateHolder stateHolder;

    public Hilt_NotificationSettingActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_NotificationSettingActivity<VB> key = Hilt_NotificationSettingActivity.this;
                // Inject dependencies only once, on the first available context.
                if (!key.injected) {
                    key.injected = true;
                    ((NotificationSettingActivityInjector) key.getComponent()).injectNotificationSettingActivity((NotificationSettingActivity) key);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.stateHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            RetainedStateHolder holder = this.stateHolder;
            if (holder.state == null && holder.extras == null) {
                RetainedStateHolder target = this.stateHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (target.state == null) {
                    target.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedStateHolder holder = this.stateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryConfig config = EntryPointLookup.get(this, ViewModelFactorySupport.FactoryEntryPoint.class).getFactoryConfig();
        return new KeyedViewModelFactory(config.keys, factory, config.componentBuilder);
    }
}
