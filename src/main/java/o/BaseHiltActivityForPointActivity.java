package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.view.activity.point.PointActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its component lazily and takes its default view-model factory from the
 * component's entry point.
 */
public abstract class BaseHiltActivityForPointActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager {
   private ViewModelStoreHolder viewModelHolder;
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
               PointActivity pointActivity = (PointActivity) activity;
               return;
            }

         }
      });
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retained setup only runs when the application is a generated-component host. Otherwise
      // viewModelHolder stays null, and onDestroy then skips it.
      if (this.getApplication() instanceof GeneratedComponentApplication) {
         ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) this.componentManager().activityRetainedComponentManager;
         androidx.lifecycle.ViewModelStoreOwner owner = retainedManager.viewModelStoreOwner;
         Context context = retainedManager.context;
         // ViewModelProvider gives back the same instance from the same store, so the holder
         // outlives configuration changes.
         ViewModelStoreHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
         this.viewModelHolder = holder;
         // A fresh holder receives the activity's default creation extras
         if (holder.viewModelStoreOwner == null && holder.creationExtras == null) {
            ViewModelStoreHolder currentHolder = this.viewModelHolder;
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            if (currentHolder.viewModelStoreOwner == null) {
               currentHolder.creationExtras = extras;
            }
         }
      }

   }

   public void onDestroy() {
      super.onDestroy();
      ViewModelStoreHolder holder = this.viewModelHolder;
      if (holder != null) {
         // Clears the extras captured in onCreate so the retained holder stops referencing this
         // activity's extras.
         holder.creationExtras = null;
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
      ViewModelEntryPoints.Map map = EntryPointHelper.find(this, ViewModelEntryPoints.FactoryEntryPoint.class).getMap();
      Set<String> keys = map.viewModelKeys;
      ViewModelProvider.Factory factory = defaultFactory;
      ViewModelFactories factories = map.viewModelFactories;
      // The default factory is wrapped together with the key set and factories from the
      // component's map.
      return new FilteredViewModelFactory(keys, defaultFactory, factories);
   }
}
