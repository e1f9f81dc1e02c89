package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseBindingActivity<VB extends ViewDataBinding>
        extends WebViewNavigator<VB> implements GeneratedComponentProvider {

  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  private NavType retainedHolder;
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
        // Both casts throw ClassCastException unless the component and activity are the expected
        // types, so they act as type checks even though nothing is injected here.
        MarketTrendGlobalIndicesDetailActivity activity = (MarketTrendGlobalIndicesDetailActivity) BaseBindingActivity.this;
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The retained holder is only prepared when the application is an IntSizeCompanion; otherwise
    // retainedHolder remains null.
    if (getApplication() instanceof IntSizeCompanion) {
      ActivityRetainedComponentManager manager = ((ActivityRetainedComponentManager) componentManager().retainedComponentManager);
      androidx.lifecycle.ViewModelStoreOwner owner =manager.ProtoBufTypeBuilder;
      Context context = manager.BuiltInFictitiousFunctionClassFactory;
      ViewModelProvider provider = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(manager, context));
      retainedHolder = provider.get(ActivityRetainedComponentManager
              .findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;

      // On recreation the retained holder already carries a handle or extras from the first
      // instance, so they are left in place.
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
      // Drops this instance's creation extras so the retained holder does not keep them after
      // destroy.
      retainedHolder.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
