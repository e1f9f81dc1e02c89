package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Bottom-sheet base that wraps its context for injection and injects its members on the first
 * attach only.
 */
public abstract class Hilt_LeagueInfoBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
   private ContextWrapper injectedContext;
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager componentManager;
   private boolean disableGetContextFix;
   private boolean isInjected;

   public Hilt_LeagueInfoBottomSheetDialogFragment() {
      this.isInjected = false;
   }

   /**
    * The wrapper is created once and kept across later attaches. disableGetContextFix records
    * whether the host context is a Hilt context.
    */
   private void initializeContext() {
      if (this.injectedContext == null) {
         Context context = super.getContext();
         this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public Context getContext() {
      // Returns null while detached, unless disableGetContextFix is set. In that case the wrapper
      // is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeContext();
         return this.injectedContext;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking. The volatile field and the lock together build the manager only once.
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

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = this.injectedContext;
      boolean sameActivity;
      if (context != null) {
         // Unwrap to the activity the injected context was created for
         for(; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {
         }

         // A wrapper made for another activity means the fragment was re-attached to a new host,
         // and that case throws.
         if (context != activity) {
            sameActivity = false;
         } else {
            sameActivity = true;
         }
      } else {
         // On the first attach there is no wrapper yet, so the check always passes.
         sameActivity = true;
      }

      Object[] formatArgs = new Object[0];
      if (!sameActivity) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      }
      this.initializeContext();
      // Injection runs on the first attach only, and later attaches keep the injected fields.
      if (!this.isInjected) {
         this.isInjected = true;
         ((LeagueInfoBottomSheetDialogFragment_GeneratedInjector)this.generatedComponent()).injectLeagueInfoBottomSheetDialogFragment((LeagueInfoBottomSheetDialogFragment) (Object) this);
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      // Same single-injection guard as the Activity overload, but this overload skips the
      // re-attach check.
      if (!this.isInjected) {
         this.isInjected = true;
         ((LeagueInfoBottomSheetDialogFragment_GeneratedInjector)this.generatedComponent()).injectLeagueInfoBottomSheetDialogFragment((LeagueInfoBottomSheetDialogFragment) (Object) this);
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a context that wraps the inflater together with this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
