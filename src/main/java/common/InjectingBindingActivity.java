/*
 * Base for data-bound activities that get a Hilt activity component lazily and tie it to the
 * activity lifecycle. The constructor registers a listener that fetches the component once a
 * context exists. onCreate then gets the saved-state holder from the same component manager, and
 * onDestroy clears it. The view-model factory is wrapped so that Hilt can supply view models.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import o.ActivityInjector;
import o.InjectedActivity;



public abstract class InjectingBindingActivity<VB extends ViewDataBinding> extends app.BindingActivity<VB> implements ComponentManagerHolder {
   /**
    * Stays null unless the application is a generated component manager, which is why onDestroy
    * checks it before clearing.
    */
   private SavedStateHandleHolder stateHolder;
   /**
    * Volatile so that the double-checked creation in componentHolder publishes a fully built
    * manager to other threads.
    */
   private volatile ActivityComponentManager componentHolder;
   private final Object lock = new Object();
   boolean injected;

   InjectingBindingActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The flag makes the listener's work run at most once, even if a context becomes
            // available again.
            if (!InjectingBindingActivity.this.injected) {
               InjectingBindingActivity.this.injected = true;
               // the casts check the component and activity types
               ActivityInjector injector = (ActivityInjector)InjectingBindingActivity.this.generatedComponent();
               InjectedActivity activity = (InjectedActivity) (Object) InjectingBindingActivity.this;
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.stateHolder = componentHolder().getSavedStateHandleHolder();
         // Extras are set only when the holder reports itself invalid, so a holder that is still
         // valid keeps its existing extras.
         if (this.stateHolder.isInvalid()) {
             this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.stateHolder != null) {
          this.stateHolder.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentHolder().generatedComponent();
   }

   private ActivityComponentManager componentHolder() {
      if (this.componentHolder == null) {
         // Checked again inside the lock so that two racing threads build just one manager.
         synchronized(this.lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentHolder;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, delegate);
   }
}
