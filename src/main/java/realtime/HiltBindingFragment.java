/*
 * Base class for binding fragments that take part in Hilt injection. On attach it wraps the
 * fragment's context once and fetches the generated component through a lazily built component
 * manager. The injected flag limits that lookup to the first attach. getContext and the layout
 * inflater both hand out the wrapped context, so lookups and inflated views go through the
 * wrapper. The activity form of onAttach first checks that any earlier wrapper still leads back to
 * the same activity, and the default view model factory is routed through Hilt as well.
 */
package realtime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import o.GeneratedComponentProvider;
import o.InjectableFragment;

/**
 * Binding fragment that wraps its context and lazily creates its component.
 */
@SuppressWarnings("ALL")
public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB>
        implements GeneratedComponentProvider {

  /**
   * Null until initializeComponentContext first runs, then reused for the life of this instance.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the fix flag when the wrapper is built; when true, getContext still returns the
   * wrapper after the fragment's own context is gone.
   */
  private boolean contextFallbackEnabled;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Keeps the component lookup to the first attach, so reattaching does not repeat it.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
      InjectableFragment fragment = (InjectableFragment) (Object) this;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // the wrapped context must still belong to the activity it is attached to
    boolean sameContext = true;
    if (componentContext != null) {
      Context baseContext = componentContext;
      // Unwraps layers until an activity or a non-wrapper is reached; for example, wrapper over
      // activity stops at the activity, which is then compared by identity.
      while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      sameContext = baseContext == activity;
    }
    // The wrapper is never rebuilt, so attaching to a different activity would leave it pointing
    // at the old one; that case is rejected here.
    if (!sameContext) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }

    initializeComponentContext();
    if (!injected) {
      injected = true;
      BindingFragmentInjector injector = (BindingFragmentInjector) generatedComponent();
      InjectableFragment fragment = (InjectableFragment) (Object) this;
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both values come from the context at the first call and are not refreshed later, which is
      // why the activity check above is needed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null like the base class once there is no context, unless the fallback flag keeps
    // the wrapper available.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflaterParam = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views the wrapper as their context instead of the plain one.
    return inflaterParam.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterParam, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

}
