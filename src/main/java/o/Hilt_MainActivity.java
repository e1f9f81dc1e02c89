package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.torlavia.stockplus.ui.main.MainActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Base data-binding activity that lazily builds its component holder and injects itself once, on
 * first context availability.
 */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends common.BaseActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder holder;
    boolean injected;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public Hilt_MainActivity() {
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // Guards against injecting twice if the context becomes available again.
                if (!Hilt_MainActivity.this.injected) {
                    Hilt_MainActivity.this.injected = true;
                    ((MainActivityInjector) Hilt_MainActivity.this.generatedComponent())
                            .injectMainActivity((MainActivity) Hilt_MainActivity.this);
                }
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The retained component holder is set up only when the application exposes a generated
        // component.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Clears the extras so the retained holder does not keep this activity's creation extras
        // after destruction.
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override // o.ComponentManagerOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field allows a lock-free read once set, and the lock
     * ensures only one manager is created.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
