package o;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.search.SearchActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * [HiltBaseActivity] extends [common.BaseBindingActivity] and injects the members of [SearchActivity].
 *
 * [VB] is the data binding type passed on to [common.BaseBindingActivity].
 */
public abstract class HiltBaseActivity<VB extends ViewDataBinding>
        extends common.BaseBindingActivity<VB>
        implements GeneratedComponentProvider {

    /**
     * Created at most once per instance; volatile so a thread that sees it non-null also sees it
     * fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private SavedStateHandleHolder viewModelHolder;

    public HiltBaseActivity() {
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                // The listener can fire again when a context becomes available after recreation;
                // the flag keeps injection to a single pass.
                if (injected) return;
                injected = true;
                ((ActivityInjector) generatedComponent())
                        .injectActivity((SearchActivity) (Object) HiltBaseActivity.this);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the holder from the retained view model and seeds it with the default creation extras.
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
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
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the default factory so that view models registered in the component can be created.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * Set only by the context listener; package-private so subclasses in this package can read it.
     */
    boolean injected = false;
}
