package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.point.PointInfoActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its component lazily, injects members once, and hands view models a
 * factory from the component.
 */
public abstract class GeneratedComponentActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    private ViewModelHolder viewModelHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                GeneratedComponentActivity activity = GeneratedComponentActivity.this;
                // The flag makes injection run only once, even if the context listener fires again
                // for this instance.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityComponent) activity.generatedComponent()).injectActivity((PointInfoActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained holder is only set up when the application itself manages components;
        // otherwise viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) componentManager().activityRetainedComponentManager;
            ViewModelStoreOwner owner = retainedComponentManager.ProtoBufTypeBuilder;
            Context context = retainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            // The holder comes from a ViewModel in the retained owner's store, so the same holder
            // survives configuration changes.
            ViewModelHolder holder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedComponentManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = holder;
            // A holder without handle and extras gets this activity's creation extras
            if (holder.handle == null && holder.creationExtras == null) {
                ViewModelHolder currentHolder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (currentHolder.handle == null) {
                    currentHolder.creationExtras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Dropping the extras keeps the retained holder from holding this activity's extras
            // after it is destroyed.
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the fallback for view model keys that the component does
        // not provide.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        HiltEntryPoints.ViewModelFactoryInfo builder = EntryPoints.get(this, HiltEntryPoints.ActivityEntryPoint.class).getViewModelFactoryInfo();
        return new HiltViewModelFactory(builder.keys, defaultViewModelProviderFactory, builder.delegate);
    }
}
