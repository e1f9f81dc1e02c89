/*
 * Lets a bottom sheet dialog fragment receive Hilt injection. Each onAttach overload first has
 * initializeContext wrap the host context once, then injects the fragment through the component
 * from generatedComponent(), at most once per instance. getContext and onGetLayoutInflater hand
 * out that fragment-bound wrapping, and the component manager is built lazily under componentLock.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.dialog.BaseRealTimeBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


/**
 * Base class that wraps the fragment context and injects
 * {@link AverageDownCalculatorBottomSheetDialogFragment} once it is attached.
 */
public abstract class BaseCalculatorBottomSheetFragment<VB extends ViewDataBinding>
  extends BaseRealTimeBottomSheetDialogFragment<VB>
  implements GeneratedComponentProvider {

  private  ContextWrapper injectedContext;

  /** Lazily created in {@link #componentManager()}. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at the same time as the wrapper is made; until then it is false, so
   * getContext returns null whenever the superclass has no context.
   */
  private  boolean disableGetContextFix;

  @Override
  public  void onAttach(Context context)
  {
    super.onAttach(context);
    initializeContext();
    // The flag keeps injection to one call if both overloads run. The cast throws
    // ClassCastException unless this instance is an
    // AverageDownCalculatorBottomSheetDialogFragment.
    if (!injected) {
      injected = true;
      ((FragmentComponent)generatedComponent())
          .inject((AverageDownCalculatorBottomSheetDialogFragment) this);
    }
  }

  @Override
  public  void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // A previously wrapped context must belong to the same activity.
    Context context = injectedContext;
    boolean sameActivity;
    if (context != null) {
      // Peels wrappers off until an Activity or a non-wrapper remains, so the check below compares
      // against the real activity by identity.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    } else {
      sameActivity = true;
    }
    if (!sameActivity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    initializeContext();
    if (!injected) {
      injected = true;
      ((FragmentComponent)generatedComponent())
          .inject((AverageDownCalculatorBottomSheetDialogFragment) this);
    }
  }

  private  void initializeContext()
  {
    if (injectedContext == null) {
      Context appContext = super.getContext();
      injectedContext = FragmentComponentManager.createContextWrapper(appContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public  Context getContext()
  {
    // Once the superclass has no context, this returns null unless the flag was read as disabled,
    // in which case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return injectedContext;
  }

  @Override
  public  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a wrapper tied to this fragment, so
    // views inflated through it can reach its component.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final  Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  private  FragmentComponentManager componentManager()
  {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public  ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  private  boolean injected = false;

  private final Object componentLock;
  {
    componentLock = new Object();
  }

}
