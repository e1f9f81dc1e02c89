package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Builds its component lazily and injects itself once. Concrete subclasses must be
 * ZendeskRequestListActivity, or the cast in the injection listener fails.
 */
public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private SavedStateHolder savedStateHolder;

    /**
     * Set before injecting, so a repeated context callback cannot inject a second time.
     */
    boolean injected = false;

    public BaseHiltFragment() {
        // Registered in the constructor so injection runs as soon as a context exists, ahead of
        // the rest of onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseHiltFragment<VB> factory = BaseHiltFragment.this;
                if (!factory.injected) {
                    factory.injected = true;
                    ((ZendeskRequestListActivityInjector) factory.generatedComponent()).injectZendeskRequestListActivity((ZendeskRequestListActivity) factory);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // savedStateHolder is only set when the application is a ComponentSource; otherwise it
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof ComponentSource) {
            this.savedStateHolder = new ViewModelProvider(((ActivityRetainedComponentManager) componentManager().retainedComponentManager).ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4((ActivityRetainedComponentManager) componentManager().retainedComponentManager, ((ActivityRetainedComponentManager) componentManager().retainedComponentManager).BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            SavedStateHolder navType = this.savedStateHolder;
            // a fresh holder gets the default creation extras
            if (navType.savedState == null && navType.extras == null) {
                SavedStateHolder navType2 = this.savedStateHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (navType2.savedState == null) {
                    navType2.extras = defaultViewModelCreationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder navType = this.savedStateHolder;
        if (navType != null) {
            // Drops the creation extras from the holder so they do not outlive this instance.
            navType.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking; the volatile field makes a manager built by one thread visible
        // to others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
