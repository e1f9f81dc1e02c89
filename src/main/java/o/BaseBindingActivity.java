package o;

import app.WebViewNavigator;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseBindingActivity<VB extends ViewDataBinding>
        extends WebViewNavigator<VB> implements GeneratedComponentProvider {

  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  private SavedStateHandleHolder retainedHolder;
  boolean injected = false;

  public BaseBindingActivity() {
    // Runs once when a context is available; the flag prevents a repeat.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        UserHomeReturnViewModel_HiltModulesKeyModule buildContext = (UserHomeReturnViewModel_HiltModulesKeyModule) generatedComponent();
        // The component cast checks the component's type; the many screens on this base are not
        // cast to one of them.
        BaseBindingActivity<?> activity = BaseBindingActivity.this;
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained holder is only prepared when the application is a GeneratedComponentManager; otherwise
    // retainedHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.retainedHolder = componentManager().getSavedStateHandleHolder();
      if (this.retainedHolder.isInvalid()) {
          this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.retainedHolder != null) {
        this.retainedHolder.clear();
    }
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Volatile field with double-checked locking yields a single ActivityComponentManager across
    // threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /** The binding hook under the name some screens on this base give it: runs once the layout is bound. */
  public void onViewBound(VB binding, Bundle savedInstanceState) {
  }

  /** The start hook under the name some screens on this base give it: runs after the binding hook. */
  public void initialize() {
  }

  @Override
  public void onBindingReady(VB binding, Bundle savedInstanceState) {
    super.onBindingReady(binding, savedInstanceState);
    onViewBound(binding, savedInstanceState);
  }

  @Override
  public void onInit() {
    super.onInit();
    initialize();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
