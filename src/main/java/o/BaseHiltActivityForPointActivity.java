package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.activity.point.PointActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/**
 * Activity base that builds its component lazily and takes its default view-model factory from the
 * component's entry point.
 */
public abstract class BaseHiltActivityForPointActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager<Object> {
   private SavedStateHandleHolder viewModelHolder;
   private final Object componentLock;
   private volatile ActivityComponentManager componentManager;
   boolean isInjected;

   public BaseHiltActivityForPointActivity() {
      this.componentLock = new Object();
      this.isInjected = false;
      // The listener runs once a context is available, before onCreate. isInjected limits it to a
      // single pass if it fires again.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public final void onContextAvailable(Context context) {
            if (!BaseHiltActivityForPointActivity.this.isInjected) {
               BaseHiltActivityForPointActivity activity = BaseHiltActivityForPointActivity.this;
               activity.isInjected = true;
               // Resolves the component once the context is ready; no members are injected here
               PointActivity_GeneratedInjector injector = (PointActivity_GeneratedInjector) activity.generatedComponent();
               PointActivity pointActivity = (PointActivity) (Object) activity;
               return;
            }

         }
      });
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retained setup only runs when the application is a generated-component host. Otherwise
      // viewModelHolder stays null, and onDestroy then skips it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.viewModelHolder = componentManager().getSavedStateHandleHolder();
         if (this.viewModelHolder.isInvalid()) {
             this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }

   }

   public void onDestroy() {
      super.onDestroy();
      if (this.viewModelHolder != null) {
          this.viewModelHolder.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking. The volatile field publishes the manager to other threads, and the
    * lock ensures it is built only once.
    */
   private ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }
}
