/*
 * Base activity wired into Hilt: a context-available listener injects the activity once, a lazily
 * built ActivityComponentManager supplies the component, and onCreate and onDestroy manage the
 * SavedStateHandleHolder. generatedComponent and the view-model factory both go through the same
 * component manager.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


/**
 * A base class for Activities that injects the activity once a context is available and
 * attaches the saved-state holder after {@code super.onCreate}.
 */
public abstract class InjectedActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentProvider {
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  /**
   * Set before inject runs so a repeated context-available callback skips injection.
   */
  boolean injected = false;

  public InjectedActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            if (!injected) {
              injected = true;
              ((RecentStockModifyActivityInjector) generatedComponent()).inject((RecentStockModifyActivity) (Object) InjectedActivity.this);
            }
          }
        });
  }

  private SavedStateHandleHolder holder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application is a Hilt component manager; otherwise it
    // stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.holder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras, available
      // once super.onCreate has run.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ActivityComponentManager getComponentManager() {
    // Double-checked locking on lock with a volatile field builds the manager at most once even if
    // threads race.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get injected, keeping the superclass factory
    // as fallback.
    ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultProviderFactory);
  }
}
