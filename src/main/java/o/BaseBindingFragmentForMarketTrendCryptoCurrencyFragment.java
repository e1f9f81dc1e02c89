package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt-style fragment base that wraps the context, injects once on attach and lazily creates its
 * component holder.
 */
public abstract class BaseBindingFragmentForMarketTrendCryptoCurrencyFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
    implements GeneratedComponentProvider {

  private ContextWrapper baseContext;
  private boolean disableContextWrapping;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context wrapper must exist before injection so that injected objects see the wrapped
    // context.
    ensureContext();
    // Guards against double injection, since both onAttach overloads can run for a single attach.
    if (!injected) {
      injected = true;
      ((MarketTrendCryptoCurrencyFragmentInjector) generatedComponent())
          .inject((MarketTrendCryptoCurrencyFragment) (Object) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context parentContext = baseContext;
    boolean sameActivity = true;
    if (parentContext != null) {
      // Unwrap down to the activity the fragment was first attached to.
      while (parentContext instanceof ContextWrapper && !(parentContext instanceof Activity)) {
        parentContext = ((ContextWrapper) parentContext).getBaseContext();
      }
      // A retained fragment reattached to another activity would keep a stale wrapped context and
      // component, so this is rejected.
      sameActivity = parentContext == activity;
    }
    if (!sameActivity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.",
          new Object[0]));
    }
    ensureContext();
    if (!injected) {
      injected = true;
      ((MarketTrendCryptoCurrencyFragmentInjector) generatedComponent())
          .inject((MarketTrendCryptoCurrencyFragment) (Object) this);
    }
  }

  private void ensureContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; it decides whether getContext may return the wrapper
      // after detach.
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; unless wrapping is disabled, null is returned rather
    // than the old wrapper.
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment so they can reach its component.
    return baseInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private FragmentComponentManager getComponentManager() {
    // Double-checked locking; componentManager is volatile, so a half-built holder is never seen
    // by other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager =
              new FragmentComponentManager(BaseBindingFragmentForMarketTrendCryptoCurrencyFragment.this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, delegate);
  }
}
