package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * A base class for Activities that injects the activity once a context is available and
 * attaches the saved-state holder after {@code super.onCreate}.
 */
public abstract class InjectedActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentHolder {
  /**
   * Volatile so the null check in getComponentManager sees a manager that is fully built.
   */
  private volatile ActivityComponentSupplier componentManager;
  private final Object lock = new Object();
  /**
   * Guards against a second injection if the context becomes available more than once.
   */
  boolean injected = false;

  public InjectedActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The cast ties this base class to RecentStockModifyActivity; any other subclass fails
            // here with a ClassCastException.
            if (!injected) {
              injected = true;
              ((RecentStockModifyActivityInjector) generatedComponent()).injectRecentStockModifyActivity((RecentStockModifyActivity) InjectedActivity.this);
            }
          }
        });
  }

  private SavedStateHolder holder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained component is only set up when the application takes part in injection.
    if (getApplication() instanceof InjectableApplication) {
      ActivityRetainedComponentManager manager = (ActivityRetainedComponentManager)
              getComponentManager().retainedComponentManager;
      holder = new ViewModelProvider(
              manager.ProtoBufTypeBuilder,
              new ActivityRetainedComponentManager$4(
                      manager, manager.BuiltInFictitiousFunctionClassFactory))
              .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
              .findIgnoreUnknownProperties;
      // Creation extras are attached only while the holder has neither a saved state nor extras of
      // its own.
      if (holder.savedState == null
              && holder.extras == null) {
        SavedStateHolder savedStateHandle = this.holder;
        CreationExtras extras = getDefaultViewModelCreationExtras();
        if (savedStateHandle.savedState == null) {
          savedStateHandle.extras = extras;
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    SavedStateHolder saveStateHandle = this.holder;
    if (saveStateHandle != null) {
      // Extras are dropped on destroy so the retained holder does not keep them past this
      // activity.
      saveStateHandle.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ActivityComponentSupplier getComponentManager() {
    // Double-checked locking: the manager is built at most once even when several threads ask at
    // the same time.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentSupplier(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is kept as the fallback for view models that are not in the injected key
    // set.
    ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
    ViewModelFactories.FactoryInputs hiltViewModelFactory =
            EntryPointLookup.get(
            this,
                    ViewModelFactories.ActivityEntryPoint.class
            ).factoryInputs();

    return new InjectingViewModelFactory(
            hiltViewModelFactory.viewModelKeys,
            defaultProviderFactory,
            hiltViewModelFactory.componentBuilder);
  }
}
