package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Activity base that builds its injection component lazily and injects once when a context first
 * becomes available.
 */
public abstract class InjectingBindingActivity<VB extends ViewDataBinding> extends BindingActivity<VB> implements ComponentManagerHolder {
   private StateHolder stateHolder;
   private volatile ActivityComponentHolder componentHolder;
   private final Object lock = new Object();
   /**
    * Guards against injecting twice if the context listener fires again, for example after
    * recreation.
    */
   boolean injected;

   InjectingBindingActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            if (!InjectingBindingActivity.this.injected) {
               InjectingBindingActivity.this.injected = true;
               // the casts check the component and activity types
               ActivityInjector injector = (ActivityInjector)InjectingBindingActivity.this.component();
               // The results are unused; the casts throw at once if the component or activity has
               // the wrong type.
               InjectedActivity activity = (InjectedActivity)InjectingBindingActivity.this;
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retained state is set up only when the application supplies components.
      if (this.getApplication() instanceof ComponentManager) {
         ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager)this.componentHolder().retainedComponentManager;
         ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
         Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
         this.stateHolder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
         // Creation extras are stored only when the holder has neither a saved handle nor extras
         // yet.
         if (this.stateHolder.handle == null && this.stateHolder.extras == null) {
            StateHolder holder = this.stateHolder;
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            if (holder.handle == null) {
               holder.extras = extras;
            }
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.stateHolder != null) {
         StateHolder holder = this.stateHolder;
         // Dropping the extras on destroy stops the retained holder from keeping this activity's
         // data alive.
         holder.extras = null;
      }

   }

   @Override
   public final Object component() {
      return this.componentHolder().component();
   }

   private ActivityComponentHolder componentHolder() {
      // Double-checked locking: the volatile field lets readers skip the lock once the holder is
      // built, and the lock ensures only one is created.
      if (this.componentHolder == null) {
         synchronized(this.lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new ActivityComponentHolder(this);
            }
         }
      }

      return this.componentHolder;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
      ViewModelFactories.FactoryParts parts = EntryPointAccessor.get(this, ViewModelFactories.ActivityEntryPoint.class).factoryParts();
      Set<String> keySet = parts.keySet;
      ComponentBuilder componentBuilder = parts.componentBuilder;
      // Injected view models come from the component, and keys not in the set fall back to the
      // default factory.
      return new InjectingViewModelFactory(keySet, delegate, componentBuilder);
   }
}
