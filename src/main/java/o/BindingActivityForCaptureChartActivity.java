package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity that builds its component lazily and injects it once, when a context first becomes
 * available.
 */
public abstract class BindingActivityForCaptureChartActivity<VB extends ViewDataBinding> extends realtime.CommonActivity<VB> implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private SavedStateHandleHolder retainedHolder;

    public BindingActivityForCaptureChartActivity() {
        // Listeners registered here run during ComponentActivity.onCreate, so injected fields are
        // ready once super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                final BindingActivityForCaptureChartActivity<VB> activity = BindingActivityForCaptureChartActivity.this;
                // The flag keeps injection to one run if the callback fires again. The cast means
                // only a CaptureChartActivity can use this base.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent()).inject((CaptureChartActivity) (Object) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without such an application retainedHolder stays null, hence the null check in
        // onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = componentManager().getSavedStateHandleHolder();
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes a manager built by one thread visible to
     * others, and the lock keeps it to one instance.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
