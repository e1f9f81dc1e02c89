package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that builds a wrapped component context and performs injection once, on whichever
 * onAttach runs first.
 */
public abstract class Hilt_RealTimeFragmentDaggerHilt<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {

  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag keeps a second onAttach call from injecting again.
    if (!injected) {
      injected = true;
      // the casts check that the component and this fragment have the expected injection types
      RealTimeFragmentDaggerHilt_GeneratedInjector injector = (RealTimeFragmentDaggerHilt_GeneratedInjector) generatedComponent();
      RealTimeFragmentDaggerHilt fragment = (RealTimeFragmentDaggerHilt) (Object) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = componentContext;
    boolean sameActivity;
    // The wrapped context is unwrapped down to its Activity to check that a re-attach uses the
    // same activity; a mismatch throws.
    if (context != null) {
      // unwrap the stored context down to its activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    } else {
      // With no stored context yet, there is nothing to compare, so the attach is accepted.
      sameActivity = true;
    }
    Object[] objArr = new Object[0];
    if (!sameActivity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RealTimeFragmentDaggerHilt_GeneratedInjector injector = (RealTimeFragmentDaggerHilt_GeneratedInjector) generatedComponent();
      RealTimeFragmentDaggerHilt fragment = (RealTimeFragmentDaggerHilt) (Object) this;
    }
  }

  private void initializeComponentContext() {
    // Built only once; later calls keep the first wrapper even if the fragment's context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag computed at creation allows falling back to the
    // stored context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapped context, so views inflated by this fragment see it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy creation; the field is volatile so other threads see a fully built
   * manager.
   */
  private FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override 
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
