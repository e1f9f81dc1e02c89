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


/**
 * Hilt-style activity base: builds its component lazily, marks injection once per instance, and
 * routes default ViewModel creation through an injecting factory.
 */
public abstract class BindingActivityForInjectedBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder holder;
    boolean injected = false;
    private final Object componentLock = new Object();

    BindingActivityForInjectedBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BindingActivityForInjectedBindingActivity bindingActivity = BindingActivityForInjectedBindingActivity.this;
                // The context-available callback can fire more than once across the activity's
                // life, so the flag keeps this body to a single run.
                if (bindingActivity.injected) {
                    return;
                }
                bindingActivity.injected = true;
                // Only the component and activity types are checked here; nothing is injected.
                BindingActivityInjector injector = (BindingActivityInjector) bindingActivity.generatedComponent();
                InjectedBindingActivity activity = (InjectedBindingActivity) bindingActivity;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the component application the retained manager is never consulted and holder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.holder = componentManager().getSavedStateHandleHolder();
            if (this.holder.isInvalid()) {
                this.holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.holder != null) {
            this.holder.clear();
        }
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so the unlocked read either sees null or
        // a fully built supplier, and only one supplier is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
