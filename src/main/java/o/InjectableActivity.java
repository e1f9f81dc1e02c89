/*
 * Performs Hilt member injection for the activity once, lazily builds the Hilt component manager,
 * and ties the saved-state holder and view model factory to it. The constructor registers a
 * context listener that, on the first call, takes the component from generatedComponent and
 * injects into the activity. onCreate fetches the SavedStateHandleHolder from the same manager
 * when the application is a GeneratedComponentManager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the inherited default factory with Hilt's activity
 * factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;




/**
 *  BaseActivity를 확장한 InjectableActivity
 *  Dagger Hilt로 자동생성 된 Dependencies 주입 같은 기능들을 처리
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentProvider
{
    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHolder;
    boolean injected = false;

    public InjectableActivity()
    {
        // 컨텍스트가 사용 가능해지면 한 번만 주입
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public final void onContextAvailable(Context context)
            {
                InjectableActivity activity = InjectableActivity.this;
                if (!activity.injected)
                {
                    // Set before injecting, so a later context-available event skips injection.
                    activity.injected = true;
                    ((RootingDeviceActivity_GeneratedInjector) activity.generatedComponent()).injectActivity((RootingDeviceActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager)
        {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports it is invalid; otherwise the holder
            // is left as is.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application was not a
        // GeneratedComponentManager.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager()
    {
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
