package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its component lazily and keeps a retained holder for view-model
 * creation extras.
 */
public abstract class BaseWicsActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentOwner {
    private final Object mComponentLock = new Object();
    boolean mInjected = false;
    private SavedStateHolder mViewModelHolder;
    private volatile ActivityComponentHolder mComponentManager;

    public BaseWicsActivity() {
        // Runs once a context is available; mInjected keeps the body to its first run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseWicsActivity e = BaseWicsActivity.this;
                if (!e.mInjected) {
                    e.mInjected = true;
                    // Nothing is injected here; the casts only check the component and activity types.
                    WicsSectorStockListActivityInjector injector = (WicsSectorStockListActivityInjector) e.generatedComponent();
                    WicsSectorStockListActivity activity = (WicsSectorStockListActivity) e;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a ComponentApplication has a retained holder; otherwise mViewModelHolder stays null
        // and onDestroy skips it.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager componentHolder = (ActivityRetainedComponentManager) componentHolder().retainedManager;
            this.mViewModelHolder = new ViewModelProvider(componentHolder.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(componentHolder, componentHolder.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are stored only when the holder has neither saved state nor extras, so
            // existing ones are never replaced.
            if (this.mViewModelHolder.savedState == null && this.mViewModelHolder.extras == null) {
                SavedStateHolder navType = this.mViewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (navType.savedState == null) {
                    navType.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder navType = this.mViewModelHolder;
        if (navType != null) {
            // Clears the extras so the retained holder does not keep this activity's extras after
            // it is destroyed.
            navType.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private ActivityComponentHolder componentHolder() {
        // Double-checked locking; the volatile field lets other threads see a fully built holder.
        if (this.mComponentManager == null) {
            synchronized (this.mComponentLock) {
                if (this.mComponentManager == null) {
                    this.mComponentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.mComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams factoryParams = EntryPointLookup.get(this, ViewModelFactories.ActivityEntry.class).getFactoryParams();
        // The default factory is passed along with the keys and builder from the entry point.
        return new InjectingViewModelFactory(factoryParams.viewModelKeys, defaultViewModelProviderFactory, factoryParams.componentBuilder);
    }
}
