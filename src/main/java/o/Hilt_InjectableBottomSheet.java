package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Base for bottom sheets injected through a per-fragment component. The component context and
 * component are each created once and reused.
 */
public abstract class Hilt_InjectableBottomSheet<VB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentProvider {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach. The flag makes injection happen at most
    // once.
    if (!injected) {
      injected = true;
      // resolves the injector component and the injection target
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      InjectableBottomSheet target = (InjectableBottomSheet) (Object) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context wrappedContext = componentContext;
    boolean sameContext;
    if (wrappedContext != null) {
      // unwrap down to the underlying activity
      while (wrappedContext instanceof ContextWrapper && !(wrappedContext instanceof Activity)) {
        wrappedContext = ((ContextWrapper) wrappedContext).getBaseContext();
      }
      sameContext = wrappedContext == activity;
    } else {
      sameContext = true;
    }
    if (!sameContext) {
      // The wrapper is bound to the first context. Attaching to a different activity later is
      // rejected.
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // resolves the injector component and the injection target
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      InjectableBottomSheet target = (InjectableBottomSheet) (Object) this;
    }
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built only on the first call, so later attaches keep the original wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, the base context is null. The stale wrapper is returned only when
    // contextFixEnabled is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes views inflated by this fragment see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // Double-checked locking. The field is volatile so other threads never see a partly built
    // holder.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
