package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;



/**
 * An Activity that uses hilt and DataBinding.
 * @param <VB> The ViewBinding to use.
 */
public abstract class Hilt_DetailActivity<VB extends ViewDataBinding> extends
    app.WebViewNavigator<VB> implements GeneratedComponentProvider {

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * provider to other threads.
   */
  private volatile ActivityComponentManager componentManager;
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

  private SavedStateHandleHolder viewModelHolder;
  
  private Object unusedPlaceholderGuard;

  /**
   * Double-checked locking: the unsynchronized check skips the lock once created, and the second
   * check under the lock stops two threads each creating a provider.
   */
  private ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained-component wiring runs only when the application is a GeneratedComponentManager;
    // otherwise viewModelHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }
}
