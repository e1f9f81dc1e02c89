package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.memolist.MemoListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

import java.util.Set;

/**
 * Base activity that owns the injection component manager and the retained saved-state holder.
 */
public abstract class MemoListActivityBase extends BaseActivity implements ComponentHolder {
   private volatile ActivityInjectionManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards injection so it runs only once, even if the context listener fires again.
    */
   boolean injected = false;
   private SavedStateHolder savedStateHandleHolder;

   public MemoListActivityBase() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            MemoListActivityBase activityBase = MemoListActivityBase.this;
            // Runs only once, the first time a context becomes available.
            if (!activityBase.injected) {
               activityBase.injected = true;
               MemoListActivityInjector injector = (MemoListActivityInjector)activityBase.getInjectorComponent();
               MemoListActivity activity = (MemoListActivity)activityBase;
            }

         }
      });
   }

   /**
    * Double-checked locking. The volatile field makes a manager built under the lock visible to
    * other threads, and only one manager is ever created.
    */
   private ActivityInjectionManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityInjectionManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retained state is set up only under an InjectableApplication. Otherwise
      // savedStateHandleHolder stays null, which onDestroy checks for.
      if (this.getApplication() instanceof InjectableApplication) {
         ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager)getComponentManager().retainedComponentManager;
         ViewModelStoreOwner owner = retainedManager.ProtoBufTypeBuilder;
         Context context = retainedManager.BuiltInFictitiousFunctionClassFactory;
         SavedStateHolder holder = new ViewModelProvider(owner, new ActivityRetainedComponentManager$4(retainedManager, context)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
         this.savedStateHandleHolder = holder;
         // Default creation extras are recorded only while the holder has neither a handle nor
         // extras. A holder that already has state keeps it.
         if (holder.handle == null && holder.extras == null) {
            SavedStateHolder current = this.savedStateHandleHolder;
            CreationExtras extras = this.getDefaultViewModelCreationExtras();
            if (current.handle == null) {
               current.extras = extras;
            }
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // The holder comes from a ViewModelProvider and outlives this activity. Clearing the
         // extras stops it from holding this instance's extras after destroy.
         holder.extras = null;
      }

   }

   @Override
   public final Object getInjectorComponent() {
      return this.getComponentManager().getComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Wraps the default factory together with the view model keys and component builder looked
      // up from the activity entry point.
      ViewModelFactories.FactoryInputs inputs = EntryPointLookup.lookup(this, ViewModelFactories.ActivityEntryPoint.class).getFactoryInputs();
      Set keys = inputs.viewModelKeys;
      ViewModelScopeBuilder builder = inputs.componentBuilder;
      ViewModelProvider.Factory factory = (ViewModelProvider.Factory)defaultFactory;
      KeyedViewModelFactory result = new KeyedViewModelFactory(keys, defaultFactory, builder);
      return result;
   }
}
