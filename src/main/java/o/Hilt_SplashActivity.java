package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.torlavia.stockplus.ui.splash.SplashActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base of the launcher: lazily builds its component holder, injects the splash once on first
 * context availability (through SplashActivityBinder), and hands view models the Hilt factory.
 */
public abstract class Hilt_SplashActivity<VB extends ViewDataBinding> extends common.BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder holder;
    boolean injected;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public Hilt_SplashActivity() {
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // Guards against injecting twice if the context becomes available again.
                if (!Hilt_SplashActivity.this.injected) {
                    Hilt_SplashActivity.this.injected = true;
                    ((SplashActivityBinder) Hilt_SplashActivity.this.generatedComponent())
                            .bind((SplashActivity) Hilt_SplashActivity.this);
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
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override // o.GeneratedComponentProvider
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
