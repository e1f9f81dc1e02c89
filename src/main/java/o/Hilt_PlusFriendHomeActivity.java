package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

public abstract class Hilt_PlusFriendHomeActivity<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements ComponentManagerHolder {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    private NavType viewModelHolder;
    boolean injected = false;

    public Hilt_PlusFriendHomeActivity() {
        // Registered in the constructor because the listener fires inside super.onCreate.
        // Injection therefore finishes before the rest of onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_PlusFriendHomeActivity hiltBindingActivity = Hilt_PlusFriendHomeActivity.this;
                // Inject only once, on the first available context.
                if (!hiltBindingActivity.injected) {
                    hiltBindingActivity.injected = true;
                    ((PlusFriendHomeActivityInjector) hiltBindingActivity.generatedComponent()).injectPlusFriendHomeActivity((PlusFriendHomeActivity) hiltBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the application supplies components. Otherwise viewModelHolder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentSupplier) {
            ActivityRetainedComponentManager activityRetainedComponentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            this.viewModelHolder = new ViewModelProvider(activityRetainedComponentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(activityRetainedComponentManager, activityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Default creation extras are seeded only when the holder has neither state nor extras
            // yet.
            if (this.viewModelHolder.state == null && this.viewModelHolder.extras == null) {
                NavType navType = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (navType.state == null) {
                    navType.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NavType navType = this.viewModelHolder;
        if (navType != null) {
            // Drops the extras reference so the retained holder does not keep this instance's
            // creation extras after destroy.
            navType.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        // Double-checked locking: the volatile field makes the holder built under componentLock
        // visible to other threads, and only one holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Looks up the component's view model keys and builder and hands them, with the default
        // factory, to KeyedViewModelFactory.
        ViewModelFactories.FactorySettings factorySettings = ((ViewModelFactories.FactoryEntryPoint) EntryPointLookup.lookup(this, ViewModelFactories.FactoryEntryPoint.class)).getFactorySettings();
        Set<String> set = factorySettings.viewModelKeys;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        ComponentBuilder componentBuilder = factorySettings.componentBuilder;
        return new KeyedViewModelFactory(set, defaultViewModelProviderFactory, componentBuilder);
    }
}
