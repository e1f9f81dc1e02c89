package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Base activity that builds its component lazily and injects once the first context becomes
 * available.
 */
public abstract class Hilt_MarketTrendWicsSectorListActivity extends BaseActivity implements ComponentProvider {
    private ViewModelHolder viewModelHolder;

    /**
     * Volatile so the double-checked creation below publishes a fully constructed holder to other
     * threads.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    boolean contextAttached = false;

    public Hilt_MarketTrendWicsSectorListActivity() {
        super();
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_MarketTrendWicsSectorListActivity activity = Hilt_MarketTrendWicsSectorListActivity.this;
                // Runs only for the first available context.
                if (!activity.contextAttached) {
                    // Set before injecting so a later context callback cannot inject a second
                    // time.
                    activity.contextAttached = true;
                    MarketTrendWicsSectorListActivityInjector injector = (MarketTrendWicsSectorListActivityInjector) activity.generatedComponent();
                    MarketTrendWicsSectorListActivity target = (MarketTrendWicsSectorListActivity) activity;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained view-model holder is used only when the application supplies components;
        // otherwise the holder stays null.
        if (this.getApplication() instanceof ComponentApplication) {
            final ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) generatedComponentManager().retainedComponentManager;
            final ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
            Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
            ViewModelProvider provider = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context));
            ViewModelHolder holder = provider.get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            this.viewModelHolder = holder;
            // Creation extras are stored only on a holder that has neither a saved handle nor
            // extras yet, so an existing handle is never overwritten.
            if (holder.handle == null && holder.extras == null) {
                ViewModelHolder current = this.viewModelHolder;
                CreationExtras extras = this.getDefaultViewModelCreationExtras();
                if (current.handle == null) {
                    current.extras = extras;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Extras are dropped on destroy so the retained holder does not keep this activity's
            // creation data; the null check covers apps without components.
            holder.extras = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking after the first call, the
     * inner check stops two threads each creating a holder.
     */
    private ActivityComponentHolder generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoint.Builder builder = EntryPointAccessor.get(this, ViewModelEntryPoint.FactoryEntryPoint.class).builder();
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) defaultFactory;
        // Wraps the default factory so view models with Hilt keys are built by the injected
        // delegate and all others by the default factory.
        return new InjectingViewModelFactory(builder.hiltViewModelKeys, (ViewModelProvider.Factory) defaultFactory, builder.delegate);
    }

}
