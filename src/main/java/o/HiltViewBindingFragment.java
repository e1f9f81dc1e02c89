/*
 * Base fragment that joins Hilt dependency injection to a data-binding fragment. On attach it
 * lazily builds a context wrapper tied to the fragment's component, then injects the fragment once
 * through that component. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all route through the same component, so views and view models can reach its bindings. The
 * component manager is created lazily under a lock and shared by every later call.
 */
package o;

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


public abstract class HiltViewBindingFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
   private ContextWrapper fragmentContextWrapper;
   private boolean disableGetContextFix;
   /**
    * Volatile so that the unlocked first read in generatedComponentManager sees a fully built
    * manager once another thread has set it.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Prevents a second injection, since either onAttach overload may run and both share this flag.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextIfNeeded();
      if (!this.injected) {
         this.injected = true;
         ((IntegratedSearchNewsFragmentInjector)this.generatedComponent()).injectIntegratedSearchNewsFragment((com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment) (Object) this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = this.fragmentContextWrapper;
      boolean sameActivity = true;
      if (context != null) {
         // unwrap down to the activity the wrapper was created for
         for(; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {
         }

         if (context != activity) {
            sameActivity = false;
         }
      }

      // A retained fragment attached again to a new activity would keep a wrapper pointing at the
      // old one, so that case fails fast; the first attach always passes because the wrapper is
      // still null.
      if (!sameActivity) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
      this.initContextIfNeeded();
      if (!this.injected) {
         this.injected = true;
         ((IntegratedSearchNewsFragmentInjector)this.generatedComponent()).injectIntegratedSearchNewsFragment((com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment) (Object) this);
      }

   }

   private void initContextIfNeeded() {
      if (this.fragmentContextWrapper == null) {
         this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // With the fix enabled, a detached fragment reports no context instead of a wrapper built
      // earlier; with the fix disabled, the wrapper is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextIfNeeded();
         return this.fragmentContextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper lets views inflated through it reach the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.generatedComponentManager().generatedComponent();
   }

   private FragmentComponentManager generatedComponentManager() {
      if (this.componentManager == null) {
         // The second null test stops two threads that both saw null from each creating a manager.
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
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }
}
