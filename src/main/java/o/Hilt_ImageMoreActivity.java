package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;



/**
 * Injection runs from the context-available callback registered here. That callback fires inside
 * super.onCreate, before subclass code that follows it.
 */
public abstract class Hilt_ImageMoreActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements GeneratedComponentProvider {
    public Hilt_ImageMoreActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ImageMoreActivity<VB> activity = Hilt_ImageMoreActivity.this;
                // The flag limits injection to at most once per instance.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent()).inject((ImageMoreActivity) activity);
                }
            }
        });
    }

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder componentViewModel;

    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained setup runs only when the application provides components. Otherwise
        // componentViewModel stays null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentViewModel = componentManager().getSavedStateHandleHolder();
            if (this.componentViewModel.isInvalid()) {
                this.componentViewModel.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentViewModel != null) {
            this.componentViewModel.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Same double-checked locking as in the fragment base: exactly one manager per activity.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
    }
}
