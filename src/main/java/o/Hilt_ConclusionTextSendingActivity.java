package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

public abstract class Hilt_ConclusionTextSendingActivity extends BaseActivity implements ComponentProvider {
    private RetainedStateHolder componentHolder;
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public Hilt_ConclusionTextSendingActivity() {
        // Injection runs when a context is first available, before onCreate; the flag stops a
        // second injection.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ConclusionTextSendingActivity hiltBaseActivity = Hilt_ConclusionTextSendingActivity.this;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    ((ConclusionTextSendingActivityInjector) hiltBaseActivity.generatedComponent()).inject((ConclusionTextSendingActivity) hiltBaseActivity);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models are built from the component while others
        // fall back.
        ViewModelFactories.FactoryParams params = EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryParams();
        return new KeyedViewModelFactory(params.viewModelKeys, defaultFactory, params.componentCreator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained-state setup only happens when the application provides Hilt components.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            this.componentHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Creation extras are stored only when neither a handle nor extras exist yet, so an
            // existing saved handle is kept.
            if (this.componentHolder.handle == null && this.componentHolder.extras == null) {
                RetainedStateHolder holder = this.componentHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.handle == null) {
                    holder.extras = defaultViewModelCreationExtras;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedStateHolder holder = this.componentHolder;
        if (holder != null) {
            // Extras are dropped on destroy so the retained holder does not keep them past this
            // activity.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking on a volatile field creates the component holder exactly once
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
