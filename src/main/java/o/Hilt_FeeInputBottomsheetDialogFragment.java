package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt-style base that injects the fee input fragment once and wraps its context for the
 * component.
 */
public abstract class  Hilt_FeeInputBottomsheetDialogFragment<VB extends ViewDataBinding>  extends BaseBottomSheetDialogFragment<VB>  implements GeneratedComponentProvider {
  private ContextWrapper baseContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // injected keeps injection to a single run even though both onAttach overloads reach this
    // point.
    if (!injected) {
      injected = true;
      FeeInputComponent feeInputComponent = ((FeeInputComponent) generatedComponent());
      // Casting this to FeeInputBottomsheetDialogFragment throws for any other subclass.
      FeeInputBottomsheetDialogFragment fragment = ((FeeInputBottomsheetDialogFragment) (Object) this);

      feeInputComponent.inject(fragment);
    }
  }

  private void initializeContext() {
    // The wrapper is built only once. contextCreated records whether a real context existed at
    // that moment.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns an appropriate context. If there is no {@link android.content.Context} associated with the Fragment then
   * {@code null} is returned.
   */
  @Override
  public Context getContext() {
    // Before attach, with no context ever created, null is returned instead of building a wrapper
    // around null.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // the stored context, unwrapped down to its activity, must be the one being attached
    Context context = baseContext;
    boolean sameContext = true;
    if (context != null) {
      // Unwraps nested ContextWrappers until an Activity or a non-wrapper is reached.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameContext = context == activity;
    }
    // A retained fragment reattached to a new activity would hold a stale wrapped context, so it
    // fails fast.
    if (!sameContext) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }
    initializeContext();
    if (!injected) {
      injected = true;
      FeeInputComponent feeInputComponent = ((FeeInputComponent) generatedComponent());
      FeeInputBottomsheetDialogFragment fragment = ((FeeInputBottomsheetDialogFragment) (Object) this);

      feeInputComponent.inject(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapping context so inflated views see the same wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking, which relies on the field being volatile so a partly built manager
    // is never seen.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean contextCreated;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
