/*
 * Base fragment that sets up dependency injection through a FragmentComponentManager and injects
 * itself on attach. The first onAttach wraps the host context once, then casts the component to an
 * injector and injects this instance, guarded by a flag so injection happens once per instance.
 * getContext and the layout inflater hand out context wrappers built by FragmentComponentManager.
 * The default ViewModel factory is routed through DefaultViewModelFactories. The component manager
 * is created lazily under a lock on first use of generatedComponent().
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment;
import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class ComponentBindingFragment<VB extends ViewDataBinding> extends BaseRealTimeBindingFragment<VB> implements GeneratedComponentProvider {

  /**
   * Guards the lazy creation of componentManager; only componentManager() locks on it.
   */
  private final Object componentLock = new Object();

  // Should never be used directly, access via componentManager() to retrieve.
  private volatile FragmentComponentManager componentManager;
  /**
   * Both onAttach overloads check and set this flag before injecting, so inject runs at most once
   * per instance even when both overloads are called.
   */
  private boolean injected = false;

  /**
   * @see {@link androidx.fragment.app.Fragment#onAttach(Context)}
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, since the component is built for this fragment and
    // its wrapped context.
    ensureContext();
    if (!injected) {
      injected = true;
      ((IntegratedSearchThemeFragmentInjector)generatedComponent()).inject((IntegratedSearchThemeFragment) (Object) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context has to belong to the activity being attached.
    Context attachedContext = this.fragmentContext;
    boolean isValidHiltFragmentOnAttachContext;
    if (attachedContext != null) {
      // Unwraps the chain until an Activity or a plain Context is reached; e.g. a stored wrapper
      // around a wrapper around activity A resolves to A, so attaching to activity B fails the
      // check below.
      while (attachedContext instanceof ContextWrapper && !(attachedContext instanceof Activity)) {
        attachedContext = ((ContextWrapper) attachedContext).getBaseContext();
      }
      isValidHiltFragmentOnAttachContext = attachedContext == activity;
    } else {
      // No stored wrapper means this is the first attach, so there is nothing to compare against.
      isValidHiltFragmentOnAttachContext = true;
    }
    if (!isValidHiltFragmentOnAttachContext) {
      throw new IllegalStateException(String.format(
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              new Object[0]));
    }
    ensureContext();
    if (!injected) {
      injected = true;
      ((IntegratedSearchThemeFragmentInjector)generatedComponent()).inject((IntegratedSearchThemeFragment) (Object) this);
    }
  }

  /**
   * Created once by ensureContext and kept afterwards; onAttach(Activity) compares it against each
   * new activity.
   */
  private ContextWrapper fragmentContext; // See getContext()
  // See {@link FragmentGetContextFix}
  private boolean useFragmentContextFix;

  private void ensureContext() {
    // Only the first call builds the wrapper, from the context the fragment has at that moment.
    if (fragmentContext == null) {
      Context context = super.getContext();
      fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
      useFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @see {@link FragmentGetContextFix}
   */
  @Override
  public Context getContext() {
    // Before attach or after detach, super.getContext() is null; the stored wrapper is returned
    // then only if useFragmentContextFix is set.
    if (super.getContext() == null && !useFragmentContextFix) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see a context wrapper tied to this fragment rather
    // than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully constructed
    // manager, and the second check stops two threads from each creating one.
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
   * Overridden to supply the HiltViewModelFactory from the FragmentEntryPoint.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // The base factory is passed along so DefaultViewModelFactories can build on it.
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }
}
