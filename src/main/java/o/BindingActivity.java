package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its component lazily and injects members once when a context first
 * becomes available.
 */
public abstract class BindingActivity<VB extends ViewDataBinding> extends
    BaseDataBindingActivity<VB> implements ComponentManagerHolder {

  /**
   * Volatile so the double-checked lazy creation below publishes a fully built holder to other
   * threads.
   */
  private volatile ActivityComponentHolder componentManager;

  private final Object componentManagerLock = new Object();
  private SavedStateHolder holder;
  boolean injected = false;

  public BindingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Members are injected only once, on the first available context.
        if (!injected) {
          // Set before injecting, so a later context callback cannot inject a second time.
          injected = true;
          ((AlarmModifyActivityInjector) generatedComponent())
              .injectAlarmModifyActivity((AlarmModifyActivity) BindingActivity.this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Retained state is set up only when the application supplies a component manager.
    if (getApplication() instanceof ComponentManager) {
      ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) getComponentManager().retainedComponentManager;
      ViewModelProvider objViewModelProvider = new ViewModelProvider(
          o.ProtoBufTypeBuilder,
          new ActivityRetainedComponentManager$4(retainedManager,
              retainedManager.BuiltInFictitiousFunctionClassFactory));
      this.holder = objViewModelProvider.get(
          ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

      SavedStateHolder holder1 = this.holder;
      // Default creation extras are stored only while the holder has neither a handle nor extras
      // yet.
      if (holder1.handle == null && holder1.extras == null) {
        holder1 = this.holder;
        CreationExtras extras = getDefaultViewModelCreationExtras();
        if (holder1.handle == null) {
          holder1.extras = extras;
        }
      }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHolder holder = this.holder;
    if (holder != null) {
      // Drops the extras on destroy so the retained holder stops referring to this activity's
      // extras.
      holder.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking; the second null check stops two threads both creating a holder.
   */
  private ActivityComponentHolder getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models whose keys are in the set come from the component
    // builder.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    ViewModelFactories.FactoryConfig factoryConfig = EntryPointLookup.get(this,
        ViewModelFactories.ActivityEntryPoint.class).getFactoryConfig();
    Set<String> set = factoryConfig.keySet;
    return new InjectingViewModelFactory(
        set,
        defaultFactory,
        factoryConfig.componentBuilder);
  }
}
