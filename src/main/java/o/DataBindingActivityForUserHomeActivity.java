package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.user.UserHomeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * Base activity that builds its injection component lazily and injects itself once, on the first
 * available context.
 */
public abstract class DataBindingActivityForUserHomeActivity<VB extends ViewDataBinding> extends WebViewNavigator<VB> implements GeneratedComponentProvider {
  private final Object componentLock;

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder viewModelHolder;

  boolean injected;

  public DataBindingActivityForUserHomeActivity() {
    componentLock = new Object();
    injected = false;
    // Injects the activity once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            DataBindingActivityForUserHomeActivity<VB> activity = DataBindingActivityForUserHomeActivity.this;
            // The flag keeps injection to a single run even if the context callback fires again.
            if (!activity.injected) {
              activity.injected = true;
              ((UserHomeActivityInjector)activity.generatedComponent()).injectUserHomeActivity((UserHomeActivity) (Object) activity);
            } 
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained view-model holder is looked up only when the application is an
    // GeneratedComponentManager.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field plus the lock make sure only one component provider
   * is created, even with concurrent callers.
   */
  private ActivityComponentManager getComponentManager() {
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new ActivityComponentManager(this); 
      }  
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, factory);
  }
}
