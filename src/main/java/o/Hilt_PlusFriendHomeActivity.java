package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class Hilt_PlusFriendHomeActivity<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelHolder;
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
                    ((PlusFriendHomeActivityInjector) hiltBindingActivity.generatedComponent()).inject((PlusFriendHomeActivity) (Object) hiltBindingActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the application supplies components. Otherwise viewModelHolder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the holder built under componentLock
        // visible to other threads, and only one holder is ever created.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
