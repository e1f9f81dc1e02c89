package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * @param <VB>   the type parameter
 */
public abstract class BaseBindingActivityForStockAnalyzeWebviewActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements ComponentOwner {
    /**
     * Created lazily by getComponentHolder under lock; volatile so a holder built on one thread is
     * seen fully built on another.
     */
    private volatile ActivityComponentHolder componentHolder;
    private final Object lock = new Object();
    private SavedStateHolder viewModelHolder;
    boolean injected = false;

    public BaseBindingActivityForStockAnalyzeWebviewActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes injection run once even if the context becomes available again.
                if (!BaseBindingActivityForStockAnalyzeWebviewActivity.this.injected) {
                    BaseBindingActivityForStockAnalyzeWebviewActivity.this.injected = true;
                    ((StockAnalyzeWebviewActivityInjector) BaseBindingActivityForStockAnalyzeWebviewActivity.this.generatedComponent()).inject((StockAnalyzeWebviewActivity) BaseBindingActivityForStockAnalyzeWebviewActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-component wiring runs only when the application is a ComponentApplication;
        // otherwise viewModelHolder stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) getComponentHolder().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            this.viewModelHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // a holder with neither state nor extras takes this activity's creation extras
            if (this.viewModelHolder.savedState == null && this.viewModelHolder.extras == null) {
                SavedStateHolder holder = this.viewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Rechecked on the local holder so extras are never set over existing saved state.
                if (holder.savedState == null) {
                    holder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Drops the extras reference when the activity is destroyed; the holder itself is kept
            // by the retained ViewModel.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    /**
     * Double-checked locking: the first null check avoids the lock once the holder exists, the
     * second stops two threads both creating one.
     */
    private ActivityComponentHolder getComponentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, so ViewModels outside factoryConfig.keys still come
        // from the default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig factoryConfig = ((ViewModelFactories.FactoryEntryPoint) EntryPointAccessor.get((Context) this, ViewModelFactories.FactoryEntryPoint.class)).factoryConfig();
        return new InjectingViewModelFactory(factoryConfig.keys, defaultViewModelProviderFactory, factoryConfig.componentBuilder);
    }
}
