package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.userlevel.UserLevelActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base for a Hilt-injected activity whose component is created lazily and whose injection runs
 * once, when the context first becomes available.
 */
public abstract class BaseHiltActivityForUserLevelActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB>
    implements GeneratedComponentProvider {

    private volatile ActivityComponentManager componentCache;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder retainedHolder;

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
    private ActivityComponentManager activityComponent()
    {
        if (componentCache == null)
        {
            synchronized (componentLock)
            {
                if (componentCache == null)
                {
                    componentCache = new ActivityComponentManager(this);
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
        if (getApplication() instanceof GeneratedComponentManager)
        {
            this.retainedHolder = activityComponent().getSavedStateHandleHolder();
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    boolean injected;
}
