package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$4;

/**
 * Activity base that lazily builds its component manager and keeps view-model creation extras for
 * the retained component.
 */
public abstract class Hilt_PremiumServiceListActivity extends BaseActivity implements ComponentManagerHolder {
   private final Object lock = new Object();
   private volatile ActivityComponentProvider componentManager;

   private StateHandleHolder viewModelHolder;

    boolean componentInjected = false;

   public Hilt_PremiumServiceListActivity() {
      super();
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(final Context context) {
            // The context listener can fire more than once across recreation; the flag keeps
            // injection to a single run.
            if (componentInjected) return;
            componentInjected = true;
            // Casts assume the concrete activity is PremiumServiceListActivity; any other subclass
            // fails here with ClassCastException.
            PremiumServiceListActivityInjector injector = (PremiumServiceListActivityInjector) generatedComponent();
            PremiumServiceListActivity activity = (PremiumServiceListActivity) Hilt_PremiumServiceListActivity.this;
         }
      });
   }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained-component setup runs only when the application provides components; otherwise
        // the holder stays null.
        if (getApplication() instanceof ComponentApplication) {
            ActivityRetainedComponentManager retainedManager = (ActivityRetainedComponentManager) componentManager().retainedComponentManager;
            viewModelHolder 		= new ViewModelProvider(retainedManager.ProtoBufTypeBuilder, new ActivityRetainedComponentManager$4(retainedManager, retainedManager.BuiltInFictitiousFunctionClassFactory)).get(ActivityRetainedComponentManager.findIgnoreUnknownProperties.class).findIgnoreUnknownProperties;
            // Extras are stored only on first creation, when neither a state handle nor extras
            // exist yet.
            if (viewModelHolder.stateHandle == null && viewModelHolder.extras == null) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                if (viewModelHolder.stateHandle == null) {
                    viewModelHolder.extras = extras;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the extras on destroy keeps the retained holder from holding this activity's
        // creation data past its lifetime.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }

    @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * Double-checked locking; the field is volatile so other threads see a fully built manager.
    */
   private ActivityComponentProvider componentManager() {
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentProvider(this);
            }
         }
      }
      return componentManager;
   }


    @Override
    public    ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactory internalFactory =
                EntryPointLookup.get(this, ViewModelFactories
                        .ActivityEntryPoint
                        .class).getInternalFactory();
        // Wraps the default factory so keys in the internal key set are built by the component
        // builder instead.
        return new ScopedViewModelFactory(internalFactory.keySet,factory,internalFactory.componentBuilder);
    }
}
