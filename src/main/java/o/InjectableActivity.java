package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import com.torlavia.stockplus.ui.activity.RootingDeviceActivity;

import java.util.Set;

/**
 *  BaseActivity를 확장한 InjectableActivity
 *  Dagger Hilt로 자동생성 된 Dependencies 주입 같은 기능들을 처리
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentProvider
{
    /**
     * Created lazily under componentLock with double-checked locking. volatile makes the created
     * instance visible to other threads.
     */
    private volatile ActivityComponentProvider componentManager;
    private final Object componentLock = new Object();
    private ComponentHolder savedStateHolder;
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
                // Injection runs only once, even if the context becomes available again later in
                // the activity's life.
                if (!activity.injected)
                {
                    activity.injected = true;
                    ((RootingDeviceActivityInjector) activity.generatedComponent()).injectActivity((RootingDeviceActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retained-holder setup applies only when the application implements ComponentOwner.
        if (getApplication() instanceof ComponentOwner)
        {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            ViewModelStoreOwner viewModelStoreOwner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            ComponentHolder holder = new ViewModelProvider(viewModelStoreOwner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

            this.savedStateHolder = holder;
            // A holder that already has a component or extras survived a configuration change, so
            // it keeps them.
            if (!(holder.component == null && holder.creationExtras == null))
            {
                return;
            }
            // First creation: store this activity's default creation extras in the retained
            // holder.
            this.savedStateHolder.creationExtras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the extras reference on destroy so the retained holder no longer keeps this
        // activity's extras.
        ComponentHolder imageResult = this.savedStateHolder;
        if (imageResult != null) {
            imageResult.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager()
    {
        // The fast path skips the lock once the manager exists. The second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // 엔트리 포인트에서 ViewModel 키와 빌더를 가져와 기본 팩토리를 감쌈
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelBuilderHolder.ViewModelFactoryParams builder = EntryPointAccessor.get(this, ViewModelBuilderHolder.ViewModelFactoryEntryPoint.class).getViewModelComponentBuilder();
        Set<String> viewModelKeys = builder.viewModelKeys;
        ViewModelProvider.Factory factory = defaultFactory;
        ViewModelExtrasFactory extrasFactory = builder.extrasFactory;
        // The default factory from super is passed in and wrapped, not replaced.
        return new InjectingViewModelFactory(viewModelKeys, defaultFactory, extrasFactory);
    }
}
