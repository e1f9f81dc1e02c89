package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Activity base that builds the Hilt component lazily and keeps CreationExtras in a retained
 * holder for ViewModel creation.
 */
public abstract class BaseBindingActivityForUsaRealtimeActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder retainedHolder;
    private volatile ActivityComponentManager componentHolder;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseBindingActivityForUsaRealtimeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseBindingActivityForUsaRealtimeActivity baseBindingActivity = BaseBindingActivityForUsaRealtimeActivity.this;
                // The listener can fire more than once, so the flag makes injection happen only on
                // the first context.
                if (!baseBindingActivity.injected) {
                    baseBindingActivity.injected = true;
                    // Casting to this concrete activity type means a subclass other than
                    // UsaRealtimeActivity fails here with a ClassCastException.
                    UsaRealtimeActivityInjector injector = (UsaRealtimeActivityInjector) baseBindingActivity.generatedComponent();
                    UsaRealtimeActivity usaRealtimeActivity = (UsaRealtimeActivity) (Object) baseBindingActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that support injection have a retained component, so other apps skip
        // setting up the holder.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = getComponentHolder().getSavedStateHandleHolder();
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }

    @Override // o.GeneratedComponentProvider
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    /**
     * Double-checked locking; componentHolder is volatile so other threads see a fully built
     * holder.
     */
    private ActivityComponentManager getComponentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
