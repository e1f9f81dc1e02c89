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


/**
 * Fragment base that wraps its context so views inflated under it can reach the fragment's
 * component, and injects itself once on first attach.
 */
public abstract class ComponentFragmentForInjectedFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentProvider {
   private ContextWrapper wrappedContext;
   private boolean allowsNullContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag keeps injection to the first attach; later attaches with the same context reuse
      // the existing component.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         InjectedFragment fragment = (InjectedFragment) this;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper attachedContext = this.wrappedContext;
      boolean isForThisFragment;
      if (attachedContext != null) {
         // unwrap down to the activity the wrapper was created for
         Context context;
         // Walks base contexts until it reaches an Activity or a non-wrapper, so the comparison
         // below sees the real host.
         for(context = attachedContext; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {
         }

         isForThisFragment = context == activity;
      } else {
         // No wrapper yet means this is the first attach, so any activity is accepted.
         isForThisFragment = true;
      }

      Object[] formatArgs = new Object[0];
      // A wrapper built for another activity would leak the old host into this one, so reattaching
      // elsewhere fails fast.
      if (!isForThisFragment) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      } else {
         this.ensureContextWrapper();
         if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
         }

      }
   }

   private void ensureContextWrapper() {
      if (this.wrappedContext == null) {
         Context baseContext = super.getContext();
         this.wrappedContext = FragmentComponentManager.createContextWrapper(baseContext, this);
         // Recorded once, alongside the wrapper, so getContext can decide later whether a detached
         // fragment still returns the wrapper.
         this.allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // When detached and null contexts are not allowed, returns null instead of a wrapper
      // pointing at a stale base context.
      if (super.getContext() == null && !this.allowsNullContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.wrappedContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a wrapper lets views inflated by this fragment look up its component through
      // their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile field makes the unlocked read see a fully built
      // source, and the lock ensures only one is created.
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
      ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, base);
   }
}
