package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its component lazily, injects once, and keeps a retained holder across
 * recreation.
 */
public abstract class LeadInvestorBaseActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentHolder {

    private volatile ActivityComponentAccessor componentManager;
    private final Object componentLock = new Object();
    private RetainedStateHolder retainedHolder;
    boolean injected = false;

    public LeadInvestorBaseActivity() {
        super();
        // Registered in the constructor so injection happens as soon as a context exists, before
        // onCreate's own code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                LeadInvestorBaseActivity<VB> activity = LeadInvestorBaseActivity.this;
                // Inject only once, on the first available context
                if (!activity.injected) {
                    activity.injected = true;
                    ((LeadInvestorDetailActivityInjector) activity.generatedComponent())
                            .inject((LeadInvestorDetailActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any other Application leaves retainedHolder null, which onDestroy allows for.
        if (getApplication() instanceof InjectableApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            // Obtained through a ViewModelProvider on the retained manager's owner, so the holder
            // can outlive a configuration change.
            RetainedStateHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.retainedHolder = holder;
            // Extras are stored only while the holder has neither state nor extras, so an existing
            // value is never replaced.
            if (holder.state == null) {
                if (holder.extras == null) {
                    RetainedStateHolder retainedHolder = this.retainedHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    if (retainedHolder.state == null) {
                        retainedHolder.extras = defaultViewModelCreationExtras;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RetainedStateHolder retainedHolder = this.retainedHolder;
        if (retainedHolder != null) {
            // Drops the extras reference once the activity is destroyed.
            retainedHolder.extras = null;
        }
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field creates exactly one accessor per activity, even
     * with concurrent callers.
     */
    private ActivityComponentAccessor getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentAccessor(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels whose keys are in the entry point's set are
        // built through its component builder.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactorySupport.FactoryInputs entryPoint = EntryPointLookup.get(this, ViewModelFactorySupport.ActivityEntry.class).getFactoryInputs();
        return new InjectingViewModelFactory(entryPoint.viewModelKeys, defaultViewModelProviderFactory, entryPoint.componentBuilder);
    }
}
