/*
 * Base fragment that connects a FollowingListFragment to Hilt. On first attach it wraps the host
 * context once, fetches the generated component and injects the fragment through
 * FollowingListFragmentInjector. The same wrapper is then returned by getContext and used to clone
 * the layout inflater. The component manager is created lazily under a lock, and the Activity
 * overload of onAttach rejects a repeat attach to a different activity.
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
import com.torlavia.stockplus.ui.follow.following.FollowingListFragment;



public abstract class HiltFollowingListFragment<VB extends ViewDataBinding> extends common.BaseBindingFragment<VB> implements GeneratedComponentProvider {
  private ContextWrapper componentContext;

  /**
   * Read once when the wrapper is built; when true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs once per instance even when both onAttach overloads run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The double cast succeeds only if the concrete subclass is a FollowingListFragment; otherwise
    // attach throws ClassCastException.
    if (!injected) {
      injected = true;
      ((FollowingListFragmentInjector) generatedComponent()).inject((FollowingListFragment) (Object) this);
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    boolean _wrapperIsNulll = componentContext == null;
    boolean _contextIsActivityy = true;
    if (!_wrapperIsNulll) {
      // Peels ContextWrapper layers off the stored wrapper until an Activity or plain context
      // remains, then compares it by identity with the new activity.
      Context contextBaseContext = componentContext;
      while(contextBaseContext instanceof ContextWrapper && !(contextBaseContext instanceof Activity)) {
        contextBaseContext = ((ContextWrapper) contextBaseContext).getBaseContext();
      }
      _contextIsActivityy = contextBaseContext == activity;
    }
    Object[] objArray = new Object[0];
    // Reattaching to the same activity passes; a different one throws, since the wrapper and
    // component were built for the first host.
    if (!_contextIsActivityy) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArray));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FollowingListFragmentInjector) generatedComponent()).inject((FollowingListFragment) (Object) this);
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned unless the fix is disabled, in which case the
    // earlier wrapper is returned.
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
    // Clones the inflater onto a component-aware wrapper so views inflated by this fragment see
    // the Hilt context.
    return layoutInflaterInfalter.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterInfalter, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the recheck
    // inside stops two threads from each building a manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
