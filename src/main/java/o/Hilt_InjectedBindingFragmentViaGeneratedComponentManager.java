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
import app.InjectedBindingFragment;

/**
 * Injection runs at most once per instance; the component context is built lazily and reused for
 * the fragment's whole life.
 */
public abstract class Hilt_InjectedBindingFragmentViaGeneratedComponentManager<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   // Set when the fragment getContext() fix is disabled for this context
   private boolean contextFlag;
   private boolean injected = false;

   /**
    * Both onAttach overloads must run the same init and inject steps, since which one the
    * framework calls depends on platform version.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // The flag stops a second attach from building the component twice.
      if(!this.injected) {
         this.injected = true;
         // Builds the component and checks the injector and fragment types
         InjectedBindingFragment_GeneratedInjector injector = (InjectedBindingFragment_GeneratedInjector)this.generatedComponent();
         InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
      }

   }

   /**
    * If a context already exists, its activity must be the one passed in; a retained fragment
    * reattached to a new activity throws rather than keep a stale component.
    */
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      if(this.componentContext != null) {
         // Unwrap the component context down to its activity
         Context baseContext;
         // Stops at the first Activity or at a context that is not a wrapper.
         for(baseContext = this.componentContext; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper)baseContext).getBaseContext()) {
            ;
         }

         if(baseContext != activity) {
            sameActivity = false;
         }
      }

      if(sameActivity) {
         this.initializeComponentContext();
         if(!this.injected) {
            this.injected = true;
            // Builds the component and checks the injector and fragment types
            InjectedBindingFragment_GeneratedInjector injector = (InjectedBindingFragment_GeneratedInjector)this.generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) (Object) this;
         }

      } else {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
   }

   /**
    * Runs only while the wrapper is null, so the flag is read once, from the first attached
    * context.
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
      // Before attach, with the fix enabled, this returns null like the platform does; with the
      // fix disabled it returns the wrapper even after detach.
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
      // Inflated views see a context wrapper tied to this fragment, not the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking; the volatile field makes the built manager visible to other threads.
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
