package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.intro.UserPresetActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Hilt-style base activity that injects on first context availability and wires the retained
 * component holder and view model factory.
 */
public abstract class BaseDataBindingActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB>
        implements GeneratedComponentProvider {
    private final Object componentLock = new Object();
    private volatile ActivityComponentLoader componentManager;
    boolean injected = false;
    private ComponentHolder holder;

    public BaseDataBindingActivity() {
        // The listener is registered in the constructor so injection runs before any subclass
        // onCreate code reads injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseDataBindingActivity<VB> activity = BaseDataBindingActivity.this;
                // The flag keeps injection to one run even if the context becomes available more
                // than once.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent())
                            .inject((UserPresetActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ComponentApplication no retained component exists, so holder stays null and
        // onDestroy skips its cleanup.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager manager =
                    ((ActivityRetainedComponentManager) componentManager().retainedComponentManager);
            holder = new ViewModelProvider(manager.ProtoBufTypeBuilder,
                    new ActivityRetainedComponentManager$4(
                            manager, manager.BuiltInFictitiousFunctionClassFactory))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
                    .findIgnoreUnknownProperties;

            // Hand the creation extras to a holder that has neither state nor extras yet
            if (holder.state == null && holder.extras == null) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // This repeats the state check inside the outer one, so extras are set only while
                // the holder still has no state.
                if (holder.state == null) {
                    holder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing extras keeps the retained holder from holding this activity's creation extras
        // past its destruction; holder outlives the activity.
        super.onDestroy();
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component loader with double-checked locking
    private ActivityComponentLoader componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentLoader(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is wrapped, not replaced, so view models outside keySet still come
        // from it.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryParams params = EntryPointLookup.get(this,
                ViewModelFactories.ActivityEntryPoint.class).factoryParams();
        Set<String> keySet = params.keySet;
        ViewModelScopeBuilder componentBuilder = params.componentBuilder;
        return new InjectingViewModelFactory(keySet, factory, componentBuilder);
    }
}
