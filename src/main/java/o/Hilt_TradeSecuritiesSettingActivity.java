package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that injects its members through a generated component and builds view models with
 * a factory from that component.
 */
public abstract class Hilt_TradeSecuritiesSettingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentProvider {

    boolean injected = false;

    public Hilt_TradeSecuritiesSettingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to one run, since the listener can fire again when the
                // context becomes available again.
                if (!injected) {
                    injected = true;
                    ((ActivityComponent) generatedComponent()).inject((TradeSecuritiesSettingActivity) Hilt_TradeSecuritiesSettingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that owns a component manager can supply the retained holder;
        // otherwise componentHolder stays null.
        if (getApplication() instanceof ComponentManagerOwner) {
            // Looks up the holder through the retained component manager's view model
            ActivityRetainedComponentManager retainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedComponentManager.ProtoBufTypeBuilder;
            Context context = retainedComponentManager.BuiltInFictitiousFunctionClassFactory;
            componentHolder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedComponentManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // A holder that already has a component or extras was seeded before, so it is left
            // untouched.
            if (componentHolder.component != null || componentHolder.extras != null) return;
            // Seeds the holder with this activity's creation extras
            CreationExtras extras = getDefaultViewModelCreationExtras();
            // Extras are only needed until the component exists, so they are stored only while it
            // is still null.
            if (componentHolder.component == null) {
                componentHolder.extras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // componentHolder is null when the application is not a ComponentManagerOwner.
        if (componentHolder != null) {
            // Drops the creation extras kept for this activity
            componentHolder.extras = null;
        }
    }

    /**
     * Returns the generated component used to inject this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentHolder componentHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Lazily creates the component manager for this activity.
     */
    private ActivityComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so a thread outside the lock sees a fully
        // built manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Kept as the fallback for view model classes the component does not provide.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.ViewModelBuilderEntry entryPoint = EntryPointLookup.get(this, ViewModelFactories.FactoryEntry.class).builder();
        return new HiltViewModelFactory(entryPoint.classNames, defaultFactory, entryPoint.viewModelFactoryProvider);
    }
}
