package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity injecting once when a context becomes available; the cast requires a
 * TradeAgreementDummyActivity instance.
 */
public abstract class BaseHiltActivityForTradeAgreementDummyActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    boolean injected = false;
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentHolder;
    private SavedStateHandleHolder retainedHolder;

    public BaseHiltActivityForTradeAgreementDummyActivity() {
        // Registered in the constructor so injection runs before onCreate bodies in subclasses use
        // injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!BaseHiltActivityForTradeAgreementDummyActivity.this.injected) {
                    BaseHiltActivityForTradeAgreementDummyActivity.this.injected = true;
                    ((ActivityInjector) BaseHiltActivityForTradeAgreementDummyActivity.this.generatedComponent()).injectActivity((TradeAgreementDummyActivity) (Object) BaseHiltActivityForTradeAgreementDummyActivity.this);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is set up only when the application is a HiltApplication.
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

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        // Lazy creation under the lock ensures only one holder is built across threads.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }
}
