package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that lazily builds its component, injects members once a context exists, and
 * supplies an injecting view model factory.
 */
public abstract class Hilt_ThemeDetailActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentHolder {
    private volatile ActivityComponentLoader generatedComponent;

    @Override
    public final Object getComponent() {
        return componentManager().loadComponent();
    }

    private ActivityComponentLoader componentManager() {
        // Double-checked creation; the volatile field makes the instance built inside the lock
        // visible to other threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if(generatedComponent == null) {
                    generatedComponent = new ActivityComponentLoader(this);
                }
            }
        }

        return generatedComponent;
    }

    private final Object componentLock = new Object();

    private SavedStateHolder holder;

    public Hilt_ThemeDetailActivity() {
        super();

        // Members are injected once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to one run even if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((ThemeDetailActivityInjector) Hilt_ThemeDetailActivity.this.getComponent()).injectThemeDetailActivity((ThemeDetailActivity) Hilt_ThemeDetailActivity.this);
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
        if (this.getApplication() instanceof ComponentOwner) {
            ActivityRetainedComponentManager componentManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;

            this.holder = new ViewModelProvider(componentManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(componentManager, componentManager.BuiltInFictitiousFunctionClassFactory))
                    .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
                    .findIgnoreUnknownProperties;

            // Default creation extras are kept only when neither saved state nor extras were
            // stored before, so an earlier value is not overwritten.
            if (this.holder.savedState == null &&
                    this.holder.extras == null) {

                this.holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.holder != null) {
            // Dropping the extras on destroy keeps the retained holder from holding this
            // activity's data after it goes away.
            this.holder.extras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySettings viewModelFactories = EntryPointLookup.get(this, ViewModelFactories.FactoryEntryPoint.class).factorySettings();
        // Wraps the default factory so keyed view models come from the component and all others
        // fall back to the default.
        return new InjectingViewModelFactory(viewModelFactories.viewModelKeys, defaultFactory, viewModelFactories.componentCreator);
    }
}
