/*
 * Base bottom-sheet fragment that wires a Hilt component into its context, layout inflater and
 * default ViewModel factory. A FragmentComponentManager is built lazily on first use. The first
 * attach wraps the host context, caches it as componentContext and then runs a one-time injection
 * step guarded by a flag. getContext returns that wrapped context, and the Activity overload of
 * onAttach rejects reattachment to a different Activity, since the cached wrapper still points at
 * the old one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class InjectedBottomSheetDialogFragment<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
      private ContextWrapper componentContext;
      /**
       * Volatile so the double-checked locking in componentManager sees a fully built manager from
       * any thread.
       */
      private volatile FragmentComponentManager componentManager;
      private final Object componentLock;
      private boolean disableGetContextFix;
      private boolean injected;

      public InjectedBottomSheetDialogFragment() {
            super();
            this.componentLock = new Object();
            this.injected = false;
      }

      @Override // o.ComponentProvider
      public final Object generatedComponent() {
            return this.componentManager().generatedComponent();
      }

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
      public Context getContext() {
            // While detached the fragment reports no context, unless the fix flag read at the
            // first attach is set.
            if(super.getContext() == null && !this.disableGetContextFix) {
                  return null;
            }

            this.inject();
            return this.componentContext;
      }

      private void inject() {
            // Only the first call creates the wrapper; later calls keep the cached wrapper and the
            // flag read with it.
            if(this.componentContext == null) {
                  this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                  this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
      }

      @Override
      public void onAttach(Activity activity) {
            boolean sameContext;
            super.onAttach(activity);
            Context context = this.componentContext;
            if(context != null) {
                  // Unwrap to the hosting Activity before comparing
                  while(context instanceof ContextWrapper && !(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                  }
                  sameContext = context == activity;
            }
            else {
                  // With no cached wrapper yet this is the first attach, and it is always
                  // accepted.
                  sameContext = true;
            }

            if(!sameContext) {
                  throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
            }

            this.inject();
            this.injected();
      }

      @Override
      public void onAttach(Context context) {
            super.onAttach(context);
            this.inject();
            this.injected();
      }

      private void injected() {
            // The flag limits this step to one run, even though both onAttach overloads call it.
            if(!this.injected) {
                  this.injected = true;
                  BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
                  InjectableBottomSheet target = (InjectableBottomSheet) (Object) this;
            }
      }

      @Override
      public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // Clones the inflater with a Hilt wrapper so the views it inflates get a
            // component-aware context.
            return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            // Lets Hilt wrap the default factory for ViewModels created by this fragment.
            return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
      }
}
