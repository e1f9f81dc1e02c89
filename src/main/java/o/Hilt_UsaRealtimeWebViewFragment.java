package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;

/**
 * Fragment base that builds its own component context and injects itself once, on whichever
 * onAttach overload runs first.
 */
public abstract class Hilt_UsaRealtimeWebViewFragment<VB extends ViewDataBinding> extends BaseDataBindingFragment<VB>
    implements setUsedDuringParentMeasurementui_release {

  private ContextWrapper componentContext;
  private volatile TextFieldDefaultsKt componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards injection so the other onAttach overload does not inject a second time.
   */
  private boolean injected = false;
  private boolean allowContextCheck;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((UsaRealtimeWebViewFragmentInjector) SeparatorsKtinsertEventSeparatorsseparatorState1())
              .injectUsaRealtimeWebViewFragment((UsaRealtimeWebViewFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must unwrap to this same Activity. Reattaching to a different
    // Activity throws instead of keeping a context from the old one.
    Context context = componentContext;
    boolean matches;
    if (context != null) {
      // unwrap down to the Activity the component context was created for
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      matches = context == activity;
    } else {
      // With no context yet there is nothing to compare, so the attach is accepted.
      matches = true;
    }
    if (!matches) {
      throw new IllegalStateException(String.format(
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.",
              new Object[0]));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((UsaRealtimeWebViewFragmentInjector) SeparatorsKtinsertEventSeparatorsseparatorState1()).injectUsaRealtimeWebViewFragment(
              (UsaRealtimeWebViewFragment) this);
    }
  }

  private void initializeComponentContext() {
    // Built only once. Later calls reuse the first wrapper and the first allowContextCheck result.
    if (this.componentContext == null) {
      this.componentContext =
              new FirebaseTooManyRequestsException.findIgnoreUnknownProperties(super.getContext(), this);
      this.allowContextCheck = splitToList.ProtoBufTypeBuilder(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Null is returned then unless allowContextCheck is
    // set, so the wrapper is not built too early.
    if (super.getContext() == null && !allowContextCheck) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(
            new FirebaseTooManyRequestsException.findIgnoreUnknownProperties(inflater, this));
  }

  @Override
  public final Object SeparatorsKtinsertEventSeparatorsseparatorState1() {
    return componentManager().SeparatorsKtinsertEventSeparatorsseparatorState1();
  }

  /**
   * Double-checked lazy creation. The volatile field publishes the instance to other threads, and
   * componentLock makes sure only one is built.
   */
  private TextFieldDefaultsKt componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new TextFieldDefaultsKt(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is handed to the returned factory as its delegate.
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    getMinLines.ProtoBufTypeBuilder viewModelComponentBuilder =
            TapGestureDetectorKtdetectTapGestures218.findIgnoreUnknownProperties(this, getMinLines.isValidPerfMetric.class)
                    .ProtoBufTypeBuilder();
    return new filterNot_JOV_ifY(viewModelComponentBuilder.BuiltInFictitiousFunctionClassFactory,
            delegateFactory, viewModelComponentBuilder.isCompatVectorFromResourcesEnabled);
  }
}
