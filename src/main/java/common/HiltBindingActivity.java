package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that injects itself once when a context becomes available and keeps creation
 * extras in a retained holder.
 */
public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentHolder {

    private volatile ActivityComponentProvider componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting again if the context listener fires more than once.
     */
    boolean injectedOnce = false;
    private RetainedExtrasHolder viewModelHolder;


    public HiltBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injectedOnce) {
                    // Set before injecting so a re-entrant callback does not inject twice.
                    injectedOnce = true;
                    ((PlusFriendDetailActivityInjector) generatedComponent()).inject(
                            ((PlusFriendDetailActivity) HiltBindingActivity.this)
                    );
                }
            }
        });
    }

    // region override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained state is only set up when the application provides components.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            RetainedExtrasHolder retainedHolder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = retainedHolder;
            // keep the default creation extras until the retained state exists
            if (retainedHolder.handle == null && retainedHolder.extras == null) {
                RetainedExtrasHolder holder = this.viewModelHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (holder.handle == null) {
                    holder.extras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Extras are cleared on destroy so the retained holder does not keep this activity's
        // extras.
        RetainedExtrasHolder vm = viewModelHolder;
        if (vm != null) {
            vm.extras = null;
        }
    }
    // endregion


    // region GeneratedComponentHolder generatedComponent()
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        // Double-checked locking; the volatile field makes the unlocked read safe to publish.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager;
    }
    // endregion

    // region getDefaultViewModelProviderFactory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Same wrapping as the fragment variant, but using the activity entry point.
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            ViewModelFactoryEntryPoints.FactoryParams mediatorFactoryBuilder = EntryPointLookup.get(this, ViewModelFactoryEntryPoints.ActivityEntryPoint.class).getFactoryParams();
            Set<String> viewModels = mediatorFactoryBuilder.viewModelKeys;
            ViewModelComponentBuilder extras = mediatorFactoryBuilder.componentBuilder;
            return new InjectingViewModelFactory(viewModels, factory, extras);
    }
    // endregion

}
