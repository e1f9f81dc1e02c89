/*
 * Generic Hilt base for binding fragments that supplies a component-aware context, layout inflater
 * and view-model factory. The first attach wraps the host context once, and getContext and
 * onGetLayoutInflater reuse that wrapper. The generated component comes from a lazily built
 * component manager guarded by a lock. The Activity overload of onAttach also checks that a repeat
 * attach targets the activity the wrapper was built on.
 */
package realtime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import o.InjectedFragment;


public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
  /**
   * Built on first attach and kept for the fragment's lifetime; every context this class hands out
   * is this wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager published inside the lock is seen by threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach so the second onAttach overload does not repeat the component lookup.
   */
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // only the casts are made; nothing is injected
      FragmentBaseInjector injector = (FragmentBaseInjector) generatedComponent();
      InjectedFragment fragment = (InjectedFragment) (Object) this;
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach, so there is nothing to compare and the check
    // passes.
    boolean _wrapperIsNulll = componentContext == null;
    boolean _contextIsActivityy = true;
    if (!_wrapperIsNulll) {
      Context contextBaseContext = componentContext;
      // Strips wrapper layers down to the Activity the wrapper was made from, so the identity test
      // below compares activities rather than wrappers.
      while(contextBaseContext instanceof ContextWrapper && !(contextBaseContext instanceof Activity)) {
        contextBaseContext = ((ContextWrapper) contextBaseContext).getBaseContext();
      }
      _contextIsActivityy = contextBaseContext == activity;
    }
    Object[] objArray = new Object[0];
    // A different activity on reattach throws here, before the wrapper or component could be
    // reused against the wrong host.
    if (!_contextIsActivityy) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArray));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // only the casts are made; nothing is injected
      FragmentBaseInjector injector = (FragmentBaseInjector) generatedComponent();
      InjectedFragment fragment = (InjectedFragment) (Object) this;
    }
  }

  private void initializeComponentContext() {
    // Runs at most once; later calls keep the first wrapper, and the fix flag is sampled from the
    // same host context.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the host is gone this returns null, unless the fix is disabled, in which case the
    // existing wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterInfalter = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater itself, not the fragment context, lets inflated views reach the
    // fragment's component.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(layoutInflaterInfalter, this);
    return layoutInflaterInfalter.cloneInContext(contextWrapper);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // First check skips locking once the manager exists; the second inside the lock prevents a
    // duplicate when two threads race past the first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory so view models requested from this fragment can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
