package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that injects {@link ProfitInputActivity} through its generated component
 * once a context is available.
 */
public abstract class ProfitInputActivityBase<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentHolder {
    /**
     * Guards the one-time lazy creation of componentManager.
     */
    private final Object componentLock = new Object();
    private CreationExtrasHolder retainedHolder;

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built holder.
     */
    private volatile ActivityComponentHolder componentManager;

    public ProfitInputActivityBase() {
        // Registered in the constructor so injection runs as soon as a context is attached, before
        // subclass code can read injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                ProfitInputActivityBase activity = ProfitInputActivityBase.this;
                // Injection happens at most once, even if the listener fires again for the same
                // instance.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ProfitInputActivityInjector) activity.generatedComponent()).injectProfitInputActivity((ProfitInputActivity) activity);
                }
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up under a ComponentApplication; otherwise
        // retainedHolder stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = activityRetainedComponentManager.ProtoBufTypeBuilder;
            Context context = activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            // The provider is keyed to the retained owner, so the same holder is returned again
            // after a configuration change.
            this.retainedHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are only filled in on first creation; a holder that kept state or extras from
            // an earlier instance is left as is.
            if (this.retainedHolder.state == null && this.retainedHolder.extras == null) {
                CreationExtrasHolder holder = this.retainedHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.state == null) {
                    holder.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.retainedHolder;
        if (holder != null) {
            // Drops the extras so the retained holder does not keep this instance's extras past
            // its destruction.
            holder.extras = null;
        }
    }

    boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        // Double-checked locking: the lock is taken only while the holder is still missing.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed on with the key set and component builder, so the keyed
        // factory can fall back to it.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams params = EntryPointLookup.find(this, ViewModelFactories.ActivityEntry.class).factoryParams();
        Set<String> viewModelKeys = params.viewModelKeys;
        ViewModelComponentBuilder componentBuilder = params.componentBuilder;
        return new KeyedViewModelFactory(viewModelKeys, factory, componentBuilder);
    }
}
