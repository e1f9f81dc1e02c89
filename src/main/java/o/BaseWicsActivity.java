/*
 * Provides Hilt wiring for a data-binding activity base class. A lazily created activity component
 * manager supplies the component. A listener registered in the constructor marks the first time
 * the context is available and casts the component and activity to their expected types. onCreate
 * obtains the SavedStateHandleHolder and fills its extras when it is invalid, and onDestroy clears
 * it. ViewModels come from Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseWicsActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private final Object mComponentLock = new Object();
    /**
     * Becomes true on the first context-available callback, so the casts run once per instance.
     */
    boolean mInjected = false;
    private SavedStateHandleHolder mViewModelHolder;
    private volatile ActivityComponentManager mComponentManager;

    public BaseWicsActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseWicsActivity e = BaseWicsActivity.this;
                if (!e.mInjected) {
                    e.mInjected = true;
                    // Nothing is injected here; the casts only check the component and activity types.
                    WicsSectorStockListActivityInjector injector = (WicsSectorStockListActivityInjector) e.generatedComponent();
                    // Throws ClassCastException unless this instance is a
                    // WicsSectorStockListActivity.
                    WicsSectorStockListActivity activity = (WicsSectorStockListActivity) e;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a GeneratedComponentManager has a retained holder; otherwise mViewModelHolder stays null
        // and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.mViewModelHolder = componentHolder().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default ViewModel creation extras; a valid
            // holder keeps the extras it has.
            if (this.mViewModelHolder.isInvalid()) {
                this.mViewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mViewModelHolder != null) {
            // The holder is non-null only when onCreate found a GeneratedComponentManager
            // application.
            this.mViewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private ActivityComponentManager componentHolder() {
        // Double-checked creation: the volatile field makes the unlocked read see a fully built
        // manager, and the inner check keeps it to one.
        if (this.mComponentManager == null) {
            synchronized (this.mComponentLock) {
                if (this.mComponentManager == null) {
                    this.mComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.mComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed in as the fallback rather than replaced.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
