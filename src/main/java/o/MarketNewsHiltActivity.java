package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.news.MarketNewsActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that injects itself once a context is available and keeps saved-state extras for
 * retained view models.
 */
public abstract class MarketNewsHiltActivity extends BaseActivity implements ComponentHolder {

    private volatile ActivityComponentProvider componentManager;
    private SavedStateExtrasHolder savedStateHandleHolder;

    private final Object componentLock = new Object();

    boolean injected = false;

    public MarketNewsHiltActivity() {
        // Injection runs from the context-available callback, so it happens before onCreate of
        // subclasses.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // The flag stops a second injection if the callback fires again.
                        if (!injected) {
                            injected = true;
                            ((MarketNewsActivityInjector) MarketNewsHiltActivity.this.generatedComponent())
                                    .injectMarketNewsActivity((MarketNewsActivity) MarketNewsHiltActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained component exists only when the application supports injection, so other
        // applications skip this.
        if (getApplication() instanceof InjectableApplication) {
            ActivityRetainedComponentManager retainedManager =
                    (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            ViewModelStoreOwner owner = retainedManager.viewModelStoreOwner;
            Context context = retainedManager.context;
            // The holder lives in a retained view model and therefore survives configuration
            // changes.
            savedStateHandleHolder = new ViewModelProvider(owner,
                    new ActivityRetainedComponentManager$4(retainedManager, context))
                    .get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            // Extras are filled only when neither a handle nor extras exist yet, so a restored
            // handle is never replaced.
            if (savedStateHandleHolder.handle == null &&
                savedStateHandleHolder.extras == null) {
                SavedStateExtrasHolder savedStateHandleHolder = this.savedStateHandleHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                if (savedStateHandleHolder.handle == null) {
                    savedStateHandleHolder.extras = creationExtras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the extras so the retained holder does not hold on to this activity's creation
        // extras after it is destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        // Double-checked locking; volatile makes the created provider visible across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Keys in the set are built through the injected component; others go to the default
        // factory.
        ViewModelFactories.FactoryParts parts = EntryPointLookup.get(this,
                ViewModelFactories.ActivityFactoryAccess.class).getFactoryParts();
        Set<String> keySet = parts.keySet;
        ViewModelComponentBuilder componentBuilder = parts.componentBuilder;
        return new InjectingViewModelFactory(keySet, defaultFactory, componentBuilder);
    }
}
