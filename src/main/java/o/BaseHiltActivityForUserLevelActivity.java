package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base for a Hilt-injected activity whose component is created lazily and whose injection runs
 * once, when the context first becomes available.
 */
public abstract class BaseHiltActivityForUserLevelActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB>
    implements ComponentHolder
{

    private volatile ActivityComponentProvider componentCache;
    private final Object componentLock = new Object();
    private RetainedStateHolder retainedHolder;

    /**
     * The listener is registered in the constructor so that injection happens before onCreate runs
     * in subclasses. The flag keeps a repeated context callback from injecting twice.
     */
    public BaseHiltActivityForUserLevelActivity()
    {
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context)
            {
                if (!injected)
                {
                    injected = true;
                    ((UserLevelActivityInjector)generatedComponent()).injectUserLevelActivity((UserLevelActivity)BaseHiltActivityForUserLevelActivity.this);
                }
            }
        });
    }

    /**
     * Double-checked lazy creation: the volatile field plus the lock give every thread the same
     * provider instance, and the lock is taken only on first use.
     */
    private ActivityComponentProvider activityComponent()
    {
        if (componentCache == null)
        {
            synchronized (componentLock)
            {
                if (componentCache == null)
                {
                    componentCache = new ActivityComponentProvider(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The retained holder is set up only when the application hosts the component tree.
        // Otherwise retainedHolder stays null, and onDestroy checks for that.
        if (getApplication() instanceof ComponentApplication)
        {
            ActivityRetainedComponentManager manager = (ActivityRetainedComponentManager)activityComponent().retainedComponentManager;
            // The ViewModel-backed holder survives configuration changes, so a recreated activity
            // gets the same retained state.
            ViewModelProvider provider = new ViewModelProvider(manager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(manager, manager.BuiltInFictitiousFunctionClassFactory));
            retainedHolder = provider.get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // hand the default creation extras to a holder that has no state yet
            if (retainedHolder.handle == null && retainedHolder.extras == null)
            {
                RetainedStateHolder holder = retainedHolder;
                CreationExtras creationextras = getDefaultViewModelCreationExtras();
                // Extras are stored only while the holder has no handle. A holder that already has
                // state keeps it.
                if (holder.handle == null)
                {
                    holder.extras = creationextras;
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the extras this activity supplied so the retained holder does not keep them past
        // this instance.
        if (retainedHolder != null)
        {
            retainedHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return activityComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the platform factory, so ViewModels not listed in the injected keys still fall
        // back to default creation.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryConfig config = ComponentEntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryConfig();
        return new InjectingViewModelFactory(config.viewModelKeys, factory, config.componentBuilder);
    }

    boolean injected;
}
