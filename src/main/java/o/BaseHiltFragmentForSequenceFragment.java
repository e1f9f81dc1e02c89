package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragmentForSequenceFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
  private ContextWrapper baseContext;
  private boolean allowContext;

  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper context must exist before injection, since the component is resolved through
    // this fragment.
    initContext();
    if (injected) {
      return;
    }
    injected = true;
    FragmentInjector buildContext = (FragmentInjector) generatedComponent();
    // Cast throws ClassCastException unless this fragment is a USequencesKt___USequencesKt.
    USequencesKt___USequencesKt baseHiltFragment = (USequencesKt___USequencesKt) this;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context must belong to the activity this fragment is attached to.
    Context context = baseContext;
    boolean isAttached = true;
    if (context != null) {
      // Unwraps nested ContextWrappers down to the Activity so it can be compared with the one
      // passed in.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      isAttached = context == activity;
    }
    // A fragment re-attached to a different activity would keep a wrapper and component bound to
    // the old one, so this fails fast instead.
    if (!isAttached) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    initContext();
    if (injected) {
      return;
    }
    injected = true;
    FragmentInjector buildContext = (FragmentInjector) generatedComponent();
    USequencesKt___USequencesKt baseHiltFragment = (USequencesKt___USequencesKt) this;
  }

  private void initContext() {
    // Created once; later attaches reuse the first wrapper and the first allowContext result.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      allowContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the Hilt injected Context or {@code null} if this fragment has not been attached yet.
   */
  @Override
  public Context getContext() {
    // Before attach, null is returned unless the base context was allowed; otherwise the wrapper
    // is built lazily.
    if (super.getContext() == null && !allowContext) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layout inflation also uses a fragment-aware wrapper, so inflated views see the injected
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field keeps one FragmentComponentManager per fragment.
    if (componentManager == null) {
      synchronized (lock) {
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
