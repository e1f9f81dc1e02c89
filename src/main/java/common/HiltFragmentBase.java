/*
 * Base for data-binding fragments that take part in Hilt. It wraps the fragment's context and
 * layout inflater with Hilt's context wrapper, lazily creates one component manager per fragment,
 * and routes the view model factory through Hilt's defaults. Both onAttach overloads create the
 * wrapper on the first attach and fetch the generated component once. The Activity overload also
 * rejects reattachment to a different activity, because the cached wrapper would still point at
 * the old one.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import o.InjectableFragment;


public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
   /**
    * Created once, on the first attach, and reused afterwards. onAttach(Activity) relies on it
    * still wrapping the context from that first attach.
    */
   private ContextWrapper contextWrapper;
   private boolean disableContextCheck;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextIfNeeded();
      // The injected flag lets this block run only on the first attach, whichever onAttach
      // overload is called.
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent)generatedComponent();
         InjectableFragment injectable = (InjectableFragment) (Object) this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = this.contextWrapper;
      boolean sameContext = true;
      if (context != null) {
         // Unwrap down to the activity the wrapper was created for.
         for(context = this.contextWrapper; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {
         }

         if (context != activity) {
            sameContext = false;
         }
      }

      Object[] formatArgs = new Object[0];
      if (!sameContext) {
         // With no format arguments, String.format returns the message unchanged.
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         this.initContextIfNeeded();
         if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent)generatedComponent();
            InjectableFragment injectable = (InjectableFragment) (Object) this;
         }

      }
   }

   /**
    * Builds the wrapper only once, from the host context available at that time, and caches
    * whether Hilt's getContext fix is disabled.
    */
   private void initContextIfNeeded() {
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // While detached, the fragment reports no context unless the fix flag is disabled. In that
      // case the cached wrapper is returned instead.
      if (super.getContext() == null && !this.disableContextCheck) {
         return null;
      } else {
         this.initContextIfNeeded();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a Hilt-wrapped context makes views inflated by this fragment see
      // that context rather than the plain host.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Passes the default factory to Hilt's fragment factory helper, which returns the factory
      // this fragment's view models are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }
}
