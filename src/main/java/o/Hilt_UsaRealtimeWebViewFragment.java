package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that builds its own component context and injects itself once, on whichever
 * onAttach overload runs first.
 */
public abstract class Hilt_UsaRealtimeWebViewFragment<VB extends ViewDataBinding> extends BindingFragment<VB>
    implements GeneratedComponentProvider {

  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards injection so the other onAttach overload does not inject a second time.
   */
  private boolean injected = false;
  private boolean allowContextCheck;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((UsaRealtimeWebViewFragmentInjector) generatedComponent())
              .injectUsaRealtimeWebViewFragment((UsaRealtimeWebViewFragment) (Object) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must unwrap to this same Activity. Reattaching to a different
    // Activity throws instead of keeping a context from the old one.
    Context context = componentContext;
    boolean matches;
    if (context != null) {
      // unwrap down to the Activity the component context was created for
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      matches = context == activity;
    } else {
      // With no context yet there is nothing to compare, so the attach is accepted.
      matches = true;
    }
    if (!matches) {
      throw new IllegalStateException(String.format(
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.",
              new Object[0]));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((UsaRealtimeWebViewFragmentInjector) generatedComponent()).injectUsaRealtimeWebViewFragment(
              (UsaRealtimeWebViewFragment) (Object) this);
    }
  }

  private void initializeComponentContext() {
    // Built only once. Later calls reuse the first wrapper and the first allowContextCheck result.
    if (this.componentContext == null) {
      this.componentContext =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.allowContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Null is returned then unless allowContextCheck is
    // set, so the wrapper is not built too early.
    if (super.getContext() == null && !allowContextCheck) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy creation. The volatile field publishes the instance to other threads, and
   * componentLock makes sure only one is built.
   */
  private FragmentComponentManager componentManager() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
  }
}
