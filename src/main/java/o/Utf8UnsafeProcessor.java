/*
 * Abstract Hilt fragment base that wraps the fragment's context in a Hilt component context
 * wrapper and injects the fragment once. Both onAttach overloads lazily create the wrapper and
 * then call setIconSize, which performs the one-time injection by casting this to
 * KoreaSearchFragment, so only that subclass can be injected. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views inflated by the fragment resolve through its component. The
 * activity overload also rejects a reattach whose wrapper unwraps to a different activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.torlavia.stockplus.ui.search.KoreaSearchFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Utf8UnsafeProcessor extends InjectableFragment {
  private ContextWrapper contextWrapper;
  /**
   * Set together with the wrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled;
   * getContext reads it to decide whether to return null when the fragment has no host context.
   */
  private boolean isValidContext;

  /**
   * Guards setIconSize so injection happens at most once per instance, even though both onAttach
   * overloads call it.
   */
  private boolean iconSizeSet = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    setIconSize();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing wrapper must unwrap to the same activity on every attach
    boolean isConsistent = true;
    if (contextWrapper != null) {
      Context baseContext = contextWrapper;
      // Walks down the base-context chain until it reaches an Activity or a context that is not a
      // ContextWrapper.
      while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      // Identity comparison, so a different instance of the same activity class still counts as
      // inconsistent.
      isConsistent = baseContext == activity;
    }

    Object[] args1 = {};
    if (!isConsistent) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.",
          args1));
    }

    ensureContextWrapper();
    setIconSize();
  }

  private void ensureContextWrapper() {
    // The wrapper is created only on the first call and then reused on later attaches, which is
    // why onAttach(Activity) checks that it still unwraps to the same activity.
    if (contextWrapper == null) {
      Context context = super.getContext();

      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      isValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of wrapping a null
    // context; with the flag true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !isValidContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public @NonNull
  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Clones the default inflater into a wrapped context so that views inflated through it see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects this Fragment if it was not already injected. */
  @Override
  protected final void setIconSize() {
    if (!iconSizeSet) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice.
      iconSizeSet = true;
      ((LastSearch) ((GeneratedComponentProvider) this).generatedComponent())
          .inject((KoreaSearchFragment) this);
    }
  }
}
