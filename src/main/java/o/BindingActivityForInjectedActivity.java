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
 * Activity base that creates its component holder lazily and ties the retained saved-state holder
 * to this activity's lifecycle.
 */
public abstract class BindingActivityForInjectedActivity<VB extends ViewDataBinding> extends DataBindingActivity<VB> implements GeneratedComponentProvider {
    private SavedStateHandleHolder savedStateHolder;
    private final Object lock = new Object();
    private volatile ActivityComponentManager component = null;
    boolean injected = false;

    BindingActivityForInjectedActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BindingActivityForInjectedActivity bindingActivity = BindingActivityForInjectedActivity.this;
                // The flag makes the body run only once, even if the context becomes available
                // again.
                if (!bindingActivity.injected) {
                    bindingActivity.injected = true;
                    // only the casts remain; nothing is injected here
                    ActivityInjector injector = (ActivityInjector) bindingActivity.generatedComponent();
                    InjectedActivity activity = (InjectedActivity) (Object) bindingActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing is set up unless the application holds a component, so the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking; the field is volatile so other threads see a fully built holder.
     */
    private ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
