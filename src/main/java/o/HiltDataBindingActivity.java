package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.post.PostDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that owns the injection component, injects once when a context becomes available,
 * and binds retained view-model extras.
 */
public abstract class HiltDataBindingActivity<VB extends ViewDataBinding> extends BaseDataBindingActivity<VB> implements GeneratedComponentOwner {
    private final Object componentLock = new Object();
    private volatile ActivityComponentHolder componentManager;
    boolean injected = false;
    private ExtrasHolder viewModelHolder;

    public HiltDataBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes injection happen at most once even if the listener fires again.
                if (!HiltDataBindingActivity.this.injected) {
                    HiltDataBindingActivity.this.injected = true;
                    ((PostDetailActivityInjector) HiltDataBindingActivity.this.generatedComponent()).injectPostDetailActivity((PostDetailActivity) HiltDataBindingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ExtrasHolder holder = new ViewModelProvider(retainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedComponentManager, retainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = holder;
            // Default creation extras are attached only when the retained holder has neither a
            // handle nor extras, so a holder that survived a configuration change keeps its state.
            if (holder.handle == null && holder.extras == null) {
                ExtrasHolder viewModelHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (viewModelHolder.handle == null) {
                    viewModelHolder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the volatile field makes the published holder visible to other
     * threads, so only one holder is ever created.
     */
    private ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // Extras are dropped on destroy so the retained holder does not keep this activity's
            // creation extras alive.
            viewModelHolder.extras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryEntryPoints.FactoryConfig config = EntryPointLookup.get(this, ViewModelFactoryEntryPoints.ActivityEntryPoint.class).getFactoryConfig();
        // Keyed view-model factory wraps the default factory, so keys not in the configured set
        // fall back to the delegate.
        return new KeyedViewModelFactory(config.viewModelKeys, delegateFactory, config.componentBuilder);
    }
}
