package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivityForUpbitHoldingGroupSyncCallbackActivity extends AppCompatActivity implements GeneratedComponentProvider {

  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  private NavType retainedHolder;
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
    // The retained holder is only set up when the application is an IntSizeCompanion; otherwise
    // retainedHolder stays null.
    if (getApplication() instanceof IntSizeCompanion) {
      ActivityRetainedComponentManager manager = ((ActivityRetainedComponentManager) componentManager().retainedComponentManager);
      androidx.lifecycle.ViewModelStoreOwner owner =manager.ProtoBufTypeBuilder;
      Context context = manager.BuiltInFictitiousFunctionClassFactory;
      ViewModelProvider provider = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(manager, context));
      retainedHolder = provider.get(ActivityRetainedComponentManager
              .findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

      // Extras are captured only on the first creation; after a configuration change the retained
      // holder already has a handle or extras and keeps them.
      if (retainedHolder.handle != null ||
              retainedHolder.extras != null) {
        return;
      }
      retainedHolder.extras = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (retainedHolder != null) {
      // Clearing the extras on destroy drops the reference to this activity's creation extras so
      // the retained holder does not hold them past this instance.
      retainedHolder.extras = null;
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
