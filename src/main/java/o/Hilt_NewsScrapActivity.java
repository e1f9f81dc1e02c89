package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Hilt base for an activity that injects itself as a NewsScrapActivity on first context
 * availability.
 */
public abstract class Hilt_NewsScrapActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {

    private volatile ActivityComponentManager componentProvider;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder retainedHolder;
    boolean injected = false;

    public Hilt_NewsScrapActivity() {
        // Injection runs once the context is available, which is during super.onCreate, so fields
        // are filled before subclass onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single pass if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((ActivityInjector)generatedComponent()).injectActivity((NewsScrapActivity) Hilt_NewsScrapActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a component application provides the retained component manager used below.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.retainedHolder = componentProvider().getSavedStateHandleHolder();
            if (this.retainedHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedHolder != null) {
            this.retainedHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentProvider().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus componentLock makes every thread see the
     * same single provider.
     */
    private ActivityComponentManager componentProvider() {
        if (componentProvider == null) {
            synchronized (componentLock) {
                if (componentProvider == null) {
                    componentProvider = new ActivityComponentManager(this);
                }
            }
        }
        return componentProvider;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
