/*
 * Hilt base activity for PremiumServiceListActivity. The component is created lazily through
 * componentManager, which is first reached from a context-available listener that runs its body
 * once per instance. onCreate takes the SavedStateHandleHolder from that same manager when the
 * application is a Hilt component manager, and onDestroy clears it. The default ViewModel factory
 * is wrapped by Hilt's activity factory so injected ViewModels can be created.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import o.GeneratedComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity;



public abstract class Hilt_PremiumServiceListActivity extends BaseActivity implements GeneratedComponentProvider {
   private final Object lock = new Object();
   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   private volatile ActivityComponentManager componentManager;

   private SavedStateHandleHolder viewModelHolder;

    /**
     * Keeps the listener's body from running twice if the context becomes available again.
     */
    boolean componentInjected = false;

   public Hilt_PremiumServiceListActivity() {
      super();
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(final Context context) {
            if (componentInjected) return;
            componentInjected = true;
            PremiumServiceListActivityInjector injector = (PremiumServiceListActivityInjector) generatedComponent();
            PremiumServiceListActivity activity = (PremiumServiceListActivity) Hilt_PremiumServiceListActivity.this;
         }
      });
   }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a non-Hilt application the holder stays null, and onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // A holder that reports itself invalid is given the activity's default ViewModel
            // creation extras.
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

   /**
    * Double-checked locking on lock, so at most one ActivityComponentManager is created even under
    * concurrent calls.
    */
   private ActivityComponentManager componentManager() {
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
    public    ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hilt wraps the platform default factory and can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
