/*
 * Gives a DetailFragment subclass Hilt injection. On either onAttach overload, initializeContext
 * wraps the host context once, and the component returned by generatedComponent(), cast to
 * DetailFragmentComponent, injects the fragment. The injected flag limits this to one time per
 * instance. getContext and onGetLayoutInflater expose the wrapped context, and the component
 * manager is created on first use under componentLock.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;


/**
 * Base class that wraps the fragment context and injects
 * {@link DetailInvestorFragment} once it is attached.
 */
public abstract class BaseDetailInvestorFragment<VB extends ViewDataBinding>
  extends DetailFragment<VB>
  implements GeneratedComponentProvider {

  /**
   * Null until the first attach; once set it is never replaced, so getContext keeps returning the
   * same wrapper.
   */
  private  ContextWrapper injectedContext;

  /** Lazily created in {@link #componentManager()}. */
  private volatile FragmentComponentManager componentManager;

  private  boolean disableGetContextFix;

  @Override
  public  void onAttach(Context context)
  {
    super.onAttach(context);
    initializeContext();
    // Guards against injecting twice when both overloads run; the cast fails with
    // ClassCastException unless this is a DetailInvestorFragment.
    if (!injected) {
      injected = true;
      ((DetailFragmentComponent)generatedComponent())
          .inject((DetailInvestorFragment) this);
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
      // Walks getBaseContext() until it reaches an Activity or a context that is not a wrapper,
      // then compares that identity with the activity passed in.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    } else {
      sameActivity = true;
    }
    // A fragment that is attached again to a different activity still holds the old wrapper, so
    // the mismatch is rejected here.
    if (!sameActivity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    initializeContext();
    if (!injected) {
      injected = true;
      ((DetailFragmentComponent)generatedComponent())
          .inject((DetailInvestorFragment) this);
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
    // Returns null when the superclass context is gone and the flag read in initializeContext is
    // false, which is always the case before the first attach.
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
    // The volatile field lets the unlocked check see a fully built manager; the locked recheck
    // keeps creation to one instance.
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
