/*
 * Base data-binding activity that connects Hilt component injection. A lazily created
 * ActivityComponentManager supplies the generated component. Member injection runs once, when the
 * context becomes available, and only for AlarmModifyActivity instances. onCreate obtains a
 * SavedStateHandleHolder that onDestroy clears. The default view-model factory is the superclass
 * factory wrapped by DefaultViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class BindingActivity<VB extends ViewDataBinding> extends
    BaseDataBindingActivity<VB> implements GeneratedComponentProvider {

  /**
   * Volatile so that the double-checked creation in getComponentManager makes a fully built
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private SavedStateHandleHolder holder;
  /**
   * Only AlarmModifyActivity instances set this flag; for any other subclass it stays false and
   * the listener injects nothing.
   */
  boolean injected = false;

  public BindingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Members are injected only once, on the first available context.
        if (!injected && (Object) BindingActivity.this instanceof AlarmModifyActivity) {
          injected = true;
          ((AlarmModifyActivityInjector) generatedComponent())
              .injectAlarmModifyActivity((AlarmModifyActivity) (Object) BindingActivity.this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Outside a generated-component application the holder stays null, which is why onDestroy
    // checks for null before clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.holder = getComponentManager().getSavedStateHandleHolder();
      if (this.holder.isInvalid()) {
          // An invalid holder is given this activity's default view-model creation extras.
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
  public Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ActivityComponentManager getComponentManager() {
    // The first null check skips locking once the manager exists. The second, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories, whose returned factory is the
    // one the activity actually uses.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
