package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * An Activity that uses hilt and DataBinding.
 * @param <VB> The ViewBinding to use.
 */
public abstract class Hilt_DetailActivity<VB extends ViewDataBinding> extends
    BaseBindingActivity<VB> implements
    ComponentManagerHolder {

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * provider to other threads.
   */
  private volatile ActivityComponentProvider componentManager;
  private final Object componentLock = new Object();

  public Hilt_DetailActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // The flag keeps injection to one run even if the context becomes available more than
        // once.
        if (!injected) {
          injected = true;
          ((DetailActivityInjector) generatedComponent())
              .injectDetailActivity((com.torlavia.stockplus.view.activity.detail.DetailActivity) Hilt_DetailActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private SavedStateHolder viewModelHolder;
  
  private IntrinsicComponentManagerPlaceholder unusedPlaceholderGuard;

  /**
   * Double-checked locking: the unsynchronized check skips the lock once created, and the second
   * check under the lock stops two threads each creating a provider.
   */
  private ActivityComponentProvider getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentProvider(this);
        }
      }
    }
    return componentManager;
  }

  boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained-component wiring runs only when the application is a ComponentApplication;
    // otherwise viewModelHolder stays null.
    if (getApplication() instanceof ComponentApplication) {
      ActivityRetainedComponentManager componentManager =
          (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
      ViewModelProvider provider = new ViewModelProvider(componentManager.ProtoBufTypeBuilder,
          new ActivityRetainedComponentManager$4(componentManager, componentManager.BuiltInFictitiousFunctionClassFactory));
      viewModelHolder = provider
          .get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class)
          .findIgnoreUnknownProperties;
      // Hand the default creation extras to the holder while it has neither a handle nor extras.
      if (viewModelHolder.handle == null && viewModelHolder
          .extras == null) {
        SavedStateHolder viewModelHolder = this.viewModelHolder;
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Checked again because the outer check also required extras to be null; extras are only
        // set while no handle exists.
        if (viewModelHolder.handle == null) {
          viewModelHolder.extras = defaultViewModelCreationExtras;
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a ComponentApplication, so onCreate never set the holder.
    if (viewModelHolder != null) {
      viewModelHolder.extras = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that injected ViewModels can be created.
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Keys and component builder come from the entry point, so the factory covers exactly the
    // ViewModels listed in keySet.
    ViewModelFactories.FactoryParams builder = EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryParams();
    Set<String> keySet = builder.keySet;
    return new InjectingViewModelFactory(keySet, defaultViewModelProviderFactory, builder.componentBuilder);
  }
}
