package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Activity base that lazily builds its component, injects members once a context exists, and
 * supplies an injecting view model factory.
 */
public abstract class Hilt_ThemeDetailActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
    private volatile ActivityComponentManager generatedComponent;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked creation; the volatile field makes the instance built inside the lock
        // visible to other threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if(generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }

        return generatedComponent;
    }

    private final Object componentLock = new Object();

    private SavedStateHandleHolder holder;

    public Hilt_ThemeDetailActivity() {
        super();

        // Members are injected once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to one run even if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((ThemeDetailActivityInjector) Hilt_ThemeDetailActivity.this.generatedComponent()).inject((ThemeDetailActivity) (Object) Hilt_ThemeDetailActivity.this);
                }
            }
        });
    }

    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained state is only wired up when the application owns the component; otherwise
        // holder stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
