package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * @param <VB>   the type parameter
 */
public abstract class BaseBindingActivityForStockAnalyzeWebviewActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    /**
     * Created lazily by getComponentHolder under lock; volatile so a holder built on one thread is
     * seen fully built on another.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object lock = new Object();
    private SavedStateHandleHolder viewModelHolder;
    boolean injected = false;

    public BaseBindingActivityForStockAnalyzeWebviewActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes injection run once even if the context becomes available again.
                if (!BaseBindingActivityForStockAnalyzeWebviewActivity.this.injected) {
                    BaseBindingActivityForStockAnalyzeWebviewActivity.this.injected = true;
                    ((StockAnalyzeWebviewActivityInjector) BaseBindingActivityForStockAnalyzeWebviewActivity.this.generatedComponent()).inject((StockAnalyzeWebviewActivity) (Object) BaseBindingActivityForStockAnalyzeWebviewActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained-component wiring runs only when the application is a GeneratedComponentManager;
        // otherwise viewModelHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentHolder().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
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
