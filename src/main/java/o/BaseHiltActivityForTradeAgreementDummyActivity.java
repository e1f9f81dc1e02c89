package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity injecting once when a context becomes available; the cast requires a
 * TradeAgreementDummyActivity instance.
 */
public abstract class BaseHiltActivityForTradeAgreementDummyActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    boolean injected = false;
    private final Object lock = new Object();
    private volatile ComponentHolder componentHolder;
    private RetainedHolder retainedHolder;

    public BaseHiltActivityForTradeAgreementDummyActivity() {
        // Registered in the constructor so injection runs before onCreate bodies in subclasses use
        // injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!BaseHiltActivityForTradeAgreementDummyActivity.this.injected) {
                    BaseHiltActivityForTradeAgreementDummyActivity.this.injected = true;
                    ((ActivityInjector) BaseHiltActivityForTradeAgreementDummyActivity.this.generatedComponent()).injectActivity((TradeAgreementDummyActivity) BaseHiltActivityForTradeAgreementDummyActivity.this);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        EntryPointHolder.FactoryBundle factoryBundle = EntryPoints.get(this, EntryPointHolder.ActivityFactoryEntryPoint.class).getFactoryBundle();
        return new HiltViewModelFactory(factoryBundle.hiddenKeys, defaultFactory, factoryBundle.factoryProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is set up only when the application is a HiltApplication.
        if (getApplication() instanceof HiltApplication) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) getComponentHolder().retainedComponentManager;
            ViewModelStoreOwner owner = retainedComponentManager.viewModelStoreOwner;
            Context context = retainedComponentManager.context;
            // Fetches the holder kept in a view model, so it survives configuration changes.
            this.retainedHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedComponentManager, context)).get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            // A holder without a handle or extras yet receives the default creation extras
            if (this.retainedHolder.handle == null && this.retainedHolder.extras == null) {
                RetainedHolder retainedHolder = this.retainedHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Rechecked so existing handle state is never overwritten by fresh extras.
                if (retainedHolder.handle == null) {
                    retainedHolder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedHolder retainedHolder = this.retainedHolder;
        if (retainedHolder != null) {
            // Extras are tied to this activity instance and are dropped when it is destroyed,
            // while the holder may outlive it.
            retainedHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    private ComponentHolder getComponentHolder() {
        // Lazy creation under the lock ensures only one holder is built across threads.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }
}
