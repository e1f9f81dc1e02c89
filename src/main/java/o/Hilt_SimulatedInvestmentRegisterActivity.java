package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Lazily builds the Hilt activity component and, when the application is a ComponentApplication,
 * keeps a retained holder that survives configuration changes.
 */
public abstract class Hilt_SimulatedInvestmentRegisterActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    private ComponentHolder componentHolder;

    public Hilt_SimulatedInvestmentRegisterActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SimulatedInvestmentRegisterActivity<VB> mode = Hilt_SimulatedInvestmentRegisterActivity.this;
                // The flag makes injection run at most once even if the context becomes available
                // again.
                if (!mode.injected) {
                    mode.injected = true;
                    GeneratedComponent gn = (GeneratedComponent) mode.generatedComponent();
                    SimulatedInvestmentRegisterActivity activity = (SimulatedInvestmentRegisterActivity) mode;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            // The retained holder is looked up through a ViewModelProvider, so the same holder is
            // returned after recreation of this activity.
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            componentHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Creation extras are recorded only while no component exists yet; once built, the
            // holder keeps its component and ignores new extras.
            if (componentHolder.component == null) {
                if (componentHolder.creationExtras == null) {
                    ComponentHolder componentHolder = this.componentHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    if (componentHolder.component == null) {
                        componentHolder.creationExtras = defaultViewModelCreationExtras;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            // Drops the extras so the retained holder stops referencing this destroyed activity's
            // state.
            componentHolder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the fully built manager visible to
        // other threads, and the lock ensures only one manager is ever created.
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
        // Wraps the default factory so ViewModels whose keys are in the Hilt key set come from the
        // delegate factory, and all others fall back to the default.
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        HiltViewModelFactoryEntryPoint.ViewModelFactoryBuilder builder =
                EntryPointAccessors.getEntryPoint(this, HiltViewModelFactoryEntryPoint.Entry.class).factoryBuilder();
        Set<String> set = builder.hiltViewModelKeys;
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) defaultViewModelProviderFactory;
        DelegateFactory delegateFactory = builder.delegateFactory;
        return new HiltViewModelFactory(set, defaultViewModelProviderFactory, delegateFactory);
    }
}
