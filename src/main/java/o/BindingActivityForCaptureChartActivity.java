package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its component lazily and injects it once, when a context first becomes
 * available.
 */
public abstract class BindingActivityForCaptureChartActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentHolder {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;
    private RetainedComponentHolder retainedHolder;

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
                    ((ActivityInjector) activity.generatedComponent()).inject((CaptureChartActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without such an application retainedHolder stays null, hence the null check in
        // onDestroy.
        if (getApplication() instanceof RetainedComponentProvider) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            RetainedComponentHolder retainedComponentHolder = new ViewModelProvider(retainedManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.retainedHolder = retainedComponentHolder;
            // Extras are stored only while the holder has neither a component nor extras, so a
            // holder kept across recreation keeps its first extras.
            if (retainedComponentHolder.component == null && retainedComponentHolder.creationExtras == null) {
                RetainedComponentHolder retainedComponentHolder2 = this.retainedHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (retainedComponentHolder2.component == null) {
                    retainedComponentHolder2.creationExtras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedComponentHolder retainedComponentHolder = this.retainedHolder;
        if (retainedComponentHolder != null) {
            // Dropping the extras stops the retained holder from holding this instance's data
            // after destroy.
            retainedComponentHolder.creationExtras = null;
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
        HiltViewModelEntryPoints.ViewModelBuilder viewModelBuilder = EntryPointAccessor.entryPoint(this, HiltViewModelEntryPoints.ViewModelBuilderEntryPoint.class).viewModelBuilder();
        return new HiltViewModelFactory(viewModelBuilder.viewModelNames, defaultViewModelProviderFactory, viewModelBuilder.componentBuilder);
    }
}
