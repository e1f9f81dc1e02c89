/*
 * Base activity that wires Hilt injection into TradingAppStarterActivity and ties a saved-state
 * holder to the activity lifecycle. The constructor registers a context-available listener that
 * injects the activity through the generated component, casting this to TradingAppStarterActivity,
 * so any other subclass fails that cast with ClassCastException. onCreate takes the
 * SavedStateHandleHolder from the component manager only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories so ViewModels are built with Hilt's factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.TradingAppStarterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class BaseAppCompatActivity extends AppCompatActivity implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentHolder;
    /**
     * Guard that limits injection to one run per instance, even if the context listener fires more
     * than once.
     */
    boolean injected = false;

    public BaseAppCompatActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseAppCompatActivity baseAppCompatActivity = BaseAppCompatActivity.this;
                if (!baseAppCompatActivity.injected) {
                    baseAppCompatActivity.injected = true;
                    ((TradingAppStarterActivityComponent) baseAppCompatActivity.generatedComponent()).injectTradingAppStarterActivity((TradingAppStarterActivity) (Object) baseAppCompatActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With any other Application type componentHolder stays null, which is why onDestroy
        // checks it before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * manager, and the lock keeps two threads from each creating one.
     */
    private ActivityComponentManager getComponentManager() {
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
