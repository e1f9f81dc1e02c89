package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Base for a Hilt-injected fragment. Both onAttach overloads cast this to
 * IntegratedSearchResultFragment, so any other subclass fails with a ClassCastException on attach.
 */
public abstract class Hilt_IntegratedSearchResultFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
   private boolean injected = false;
   private ContextWrapper injectedContext;
   private boolean usesComponentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      // The flag keeps injection to a single pass even when both onAttach overloads run for one
      // attach.
      if (!this.injected) {
         this.injected = true;
         ((IntegratedSearchResultFragmentInjector)this.generatedComponent()).inject((IntegratedSearchResultFragment) (Object) this);
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Context baseContext = this.injectedContext;
      boolean sameContext;
      if (baseContext != null) {
         // Unwrap down to the hosting activity
         while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper)baseContext).getBaseContext();
         }

         // A wrapper built for one activity must not be reused under another, so a second attach
         // to a different activity throws instead.
         if (baseContext == activity) {
            sameContext = true;
         } else {
            sameContext = false;
         }
      } else {
         // No wrapper yet means this is the first attach, so there is nothing to compare against.
         sameContext = true;
      }
      Object[] formatArgs = new Object[0];
      if (!sameContext) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         this.ensureContext();
         if (!this.injected) {
            this.injected = true;
            ((IntegratedSearchResultFragmentInjector)this.generatedComponent()).inject((IntegratedSearchResultFragment) (Object) this);
         }

      }
   }

   private void ensureContext() {
      // The wrapper is built once and reused for the fragment's lifetime.
      if (this.injectedContext == null) {
         Context context = super.getContext();
         this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
         this.usesComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // While detached this returns null, unless the component context is in use, in which case
      // the existing or new wrapper is returned.
      if (super.getContext() != null || this.usesComponentContext) {
         this.ensureContext();
         return this.injectedContext;
      } else {
         return null;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned so that views inflated by this fragment get the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private FragmentComponentManager componentManager() {
      // Double-checked locking relies on the field being volatile, so only one FragmentComponentManager
      // is ever created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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
