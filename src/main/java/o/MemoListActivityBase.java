/*
 * Hilt base activity for MemoListActivity. It lazily creates one ActivityComponentManager per
 * instance and exposes its component through generatedComponent. A context-available listener
 * registered in the constructor fetches that component, onCreate takes the saved-state holder from
 * the manager, and onDestroy clears it. The default ViewModel factory is handed to Hilt's activity
 * factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.memolist.MemoListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



public abstract class MemoListActivityBase extends BaseActivity implements GeneratedComponentProvider {
   /**
    * Created on first use by getComponentManager; it is volatile so that the unlocked null check
    * sees a fully published instance.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public MemoListActivityBase() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            MemoListActivityBase activityBase = MemoListActivityBase.this;
            // Runs only once, the first time a context becomes available.
            if (!activityBase.injected) {
               activityBase.injected = true;
               // This cast throws ClassCastException if the generated component does not implement
               // MemoListActivityInjector.
               MemoListActivityInjector injector = (MemoListActivityInjector)activityBase.generatedComponent();
               MemoListActivity activity = (MemoListActivity)activityBase;
            }

         }
      });
   }

   private ActivityComponentManager getComponentManager() {
      // Double-checked locking: the second check under componentManagerLock stops two threads from
      // each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retained state is set up only under a GeneratedComponentManager. Otherwise
      // savedStateHandleHolder stays null, which onDestroy checks for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
         // Extras are supplied only when the holder reports itself invalid; a holder that is
         // already valid is left untouched here.
         if (this.savedStateHandleHolder.isInvalid()) {
             this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
          this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Every call goes through getComponentManager, so the manager exists before the component is
      // requested.
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // DefaultViewModelFactories receives both this activity and the superclass factory, and
      // returns the factory actually used.
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }
}
