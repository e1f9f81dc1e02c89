package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Hilt base for detail fragments. It builds the fragment component lazily, wraps the context so
 * injection and views can reach it, and injects only once.
 */
public abstract class Hilt_HiltDetailFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   private boolean disableGetContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads can run for one attach, and this flag keeps injection to a single
      // pass.
      if (!this.injected) {
         this.injected = true;
         ((HiltDetailFragmentInjector)this.generatedComponent()).inject((HiltDetailFragment) (Object) this);
      }

   }

   /**
    * Rejects attaching to an activity other than the one the component context was built for,
    * because that context is kept for the fragment's life.
    */
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext = true;
      if (componentContext != null) {
         // Unwrap the component context down to its activity.
         Context context;
         // Strips wrapper layers until an Activity or a non-wrapper context is reached.
         for(context = componentContext; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {
         }

         if (context != activity) {
            sameContext = false;
         }
      }

      Object[] formatArgs = new Object[0];
      if (!sameContext) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         this.initializeComponentContext();
         if (!this.injected) {
            this.injected = true;
            ((HiltDetailFragmentInjector)this.generatedComponent()).inject((HiltDetailFragment) (Object) this);
         }

      }
   }

   /**
    * Only the first call builds the wrapper; later calls keep the context captured then.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Before attach there is no host context, and this returns null unless the get-context fix
      // is disabled for this fragment.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get a context tied to it, so their own Hilt components can
      // be resolved.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking on a volatile field, so concurrent callers all share one manager.
    */
   private FragmentComponentManager componentManager() {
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
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }
}
