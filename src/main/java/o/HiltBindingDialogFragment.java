/*
 * Adds Hilt component support to a data-binding fragment base. Attaching wraps the host context in
 * a fragment component context and builds the generated component once. That context is then
 * served from getContext(), layout inflation and the ViewModel factory. A lazily created,
 * lock-guarded component manager backs generatedComponent(), and reattaching to an activity other
 * than the one the stored context wraps throws.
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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingDialogFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
   /**
    * Created on first use and never cleared, so it keeps the first host's context for the
    * fragment's lifetime.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Used only while creating componentManager; reads after creation skip the lock.
    */
   private final Object componentLock = new Object();
   // Set when the fragment getContext() fix is disabled for this context
   private boolean contextFlag;
   /**
    * Keeps the injector build to whichever onAttach overload runs first for an attach.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         // Builds the component and checks the injector and fragment types
         InjectedBindingDialogFragment_GeneratedInjector injector = (InjectedBindingDialogFragment_GeneratedInjector)this.generatedComponent();
         // The cast through Object compiles however the two types are related; at runtime it
         // throws ClassCastException unless this is an InjectedBindingDialogFragment.
         InjectedBindingDialogFragment fragment = (InjectedBindingDialogFragment) (Object) this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Starts true, so the first attach, with no stored context yet, always proceeds.
      boolean sameActivity = true;
      if(this.componentContext != null) {
         // Unwrap the component context down to its activity
         Context baseContext;
         // Follows getBaseContext() until an Activity or a non-wrapper context is reached.
         for(baseContext = this.componentContext; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper)baseContext).getBaseContext()) {
            ;
         }

         // A different activity object means the fragment outlived its first host.
         if(baseContext != activity) {
            sameActivity = false;
         }
      }

      if(sameActivity) {
         this.initializeComponentContext();
         if(!this.injected) {
            this.injected = true;
            // Builds the component and checks the injector and fragment types
            InjectedBindingDialogFragment_GeneratedInjector injector = (InjectedBindingDialogFragment_GeneratedInjector)this.generatedComponent();
            InjectedBindingDialogFragment fragment = (InjectedBindingDialogFragment) (Object) this;
         }

      } else {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
   }

   /**
    * Runs its body once per fragment: later calls see componentContext set and do nothing, so
    * contextFlag also keeps its first value.
    */
   private void initializeComponentContext() {
      if(this.componentContext == null) {
         Context baseContext = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // When detached, returns null unless the fix is disabled; in that case the earlier wrapper
      // is still returned.
      if(super.getContext() == null && this.contextFlag ^ true) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater uses a component-aware wrapper around the inflater, so inflated views
      // can reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The volatile field plus the second null check under the lock ensure only one
    * FragmentComponentManager is created.
    */
   private FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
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
