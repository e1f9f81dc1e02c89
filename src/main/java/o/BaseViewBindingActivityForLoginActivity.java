package o;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.login.LoginActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that lazily creates its component, injects itself when a context first becomes
 * available, and wires view model creation extras.
 */
public abstract class BaseViewBindingActivityForLoginActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {

    public BaseViewBindingActivityForLoginActivity() {
        super();
        // Injection runs from the context-available callback, which fires during the activity's
        // creation before its onCreate body.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context.
                if (!injected) {
                    injected = true;
                    ((LoginActivity_GeneratedInjector) generatedComponent())
                            .injectLoginActivity((LoginActivity) BaseViewBindingActivityForLoginActivity.this);
                }
            }
        });
    }

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation below publishes a fully built provider to other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Checked again inside the lock so two threads racing here create only one provider.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    boolean injected = false;

    private ExtrasHolder navTypeHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();
        // Extras handling is skipped when the application is not a component provider.
        if (application instanceof ComponentProvider) {
            // Take the holder kept by the retained view model and give it the creation extras while it is still empty.
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.componentManager().retainedComponentManager;
            androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            ExtrasHolder holder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            navTypeHolder = holder;
            // Extras are set only while the holder has neither handle nor extras, so a recreated
            // activity reuses existing state.
            if (holder.handle == null && holder.extras == null) {
                ExtrasHolder extrasHolder = navTypeHolder;
                CreationExtras viewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (extrasHolder.handle == null) {
                    extrasHolder.extras = viewModelCreationExtras;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (navTypeHolder != null) {
            // Extras are dropped on destroy so the retained holder does not keep this activity's
            // extras past its lifetime.
            navTypeHolder.extras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }
}
