package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Hilt base activity that injects itself once and adjusts the retained-component view-model holder
 * on create.
 */
public abstract class Hilt_CallCenterActivity extends BaseActivity implements GeneratedComponentProvider {
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder viewModelHolder;

  // Guards the lazy creation of componentManager.
  private final Object componentLock = new Object();
  /**
   * Prevents a second injection if the context becomes available again.
   */
  boolean injected = false;

  public Hilt_CallCenterActivity() {
    // Injects the activity once, as soon as a context is available.
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public final void onContextAvailable(Context context) {
          Hilt_CallCenterActivity activity = Hilt_CallCenterActivity.this;
          if (!activity.injected) {
            activity.injected = true;
            ((CallCenterActivity_GeneratedInjector) activity.generatedComponent()).inject((CallCenterActivity) (Object) activity);
          }
        }
      });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained holder is set up only when the application provides components; otherwise
    // viewModelHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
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

  // Lazily creates the component manager with double-checked locking.
  private ActivityComponentManager componentManager() {
    // The volatile field lets the first check run without the lock; the second check stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
