package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Injection happens once per instance, on the first attach; after that the field stops repeated
 * injection.
 */
public abstract class Hilt_MarketTrendFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
  private boolean needsContextCheck;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile FragmentComponentManager component;

  private final Object componentLock = new Object();

  private boolean injected = false;



  private ContextWrapper baseContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapped context must exist before injection, since injected objects may request the
    // fragment context.
    initContext();
    if(injected==false){
      injected = true;
      // The cast assumes this instance is a MarketTrendFragment; any other subclass fails here
      // with a ClassCastException.
      MarketTrendFragment_GeneratedInjector MT=(MarketTrendFragment_GeneratedInjector) generatedComponent();
      MT.injectMarketTrendFragment((MarketTrendFragment) (Object) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameContext;

    // A context kept from an earlier attach must come from the same activity; attaching to a
    // second activity throws.
    if (this.baseContext != null) {
      Context context = this.baseContext;
      // unwrap until the hosting activity is reached
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper)context).getBaseContext();
      }
      sameContext = context == activity;
    } else {
      sameContext = true;
    }

    Object[] formatArgs = new Object[0];
    if (!sameContext ) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    } else {
      initContext();
      if(injected==false){
        injected = true;
        MarketTrendFragment_GeneratedInjector MT=(MarketTrendFragment_GeneratedInjector) generatedComponent();
        MT.injectMarketTrendFragment((MarketTrendFragment) (Object) this);
      }
    }
  }

  private void initContext() {
    if (this.baseContext == null) {
      Context context = super.getContext();
      // Built only once; later calls keep the first wrapper.
      this.baseContext =FragmentComponentManager.createContextWrapper(context, this);
      this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the check flag forces the wrapper to be returned.
    if (super.getContext() == null && !this.needsContextCheck) {
      return null;
    }

    this.initContext();
    return this.baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    // Layouts inflated for this fragment get a context tied to the fragment component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null.
    if (this.component == null) {
      synchronized(this.componentLock) {
        if (this.component == null) {
          this.component = new FragmentComponentManager(this);
        }
      }
    }

    return this.component;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }
}
