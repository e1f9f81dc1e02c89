package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class BaseHiltActivityForUpbitHoldingGroupSyncCallbackActivity extends AppCompatActivity implements GeneratedComponentProvider {

  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  private SavedStateHandleHolder retainedHolder;
  boolean injected = false;

  public BaseHiltActivityForUpbitHoldingGroupSyncCallbackActivity() {
    // Injection runs once the activity has a context, before onCreate finishes; the flag keeps a
    // second context callback from injecting twice.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        UpbitSyncCallbackInjector buildContext = (UpbitSyncCallbackInjector) generatedComponent();
        // This cast only succeeds for UpbitHoldingGroupSyncCallbackActivity, so any other subclass
        // throws ClassCastException on first context.
        UpbitHoldingGroupSyncCallbackActivity activity = (UpbitHoldingGroupSyncCallbackActivity) BaseHiltActivityForUpbitHoldingGroupSyncCallbackActivity.this;
        buildContext.inject(activity);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained holder is only set up when the application is a GeneratedComponentManager; otherwise
    // retainedHolder stays null.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock ensure one ActivityComponentManager
    // even if generatedComponent() is first called from several threads.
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
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
