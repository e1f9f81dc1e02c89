package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Gives the fragment a wrapped context for its own component. Injection happens once, on whichever
 * of onAttach or inject runs first.
 */
public abstract class Hilt_InjectedFragmentBare extends InjectableBaseFragment {
  private ContextWrapper componentContext;
  
  private boolean usesParentComponent;
  
  private boolean injected = false;
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // The injected flag stops a second injection when the fragment is attached again.
    if (!this.injected) {
      this.injected = true;
      // the casts fail fast if this fragment is not set up for injection
      FragmentInjector injector = (FragmentInjector)((GeneratedComponentProvider) this).generatedComponent();
      InjectedFragment fragment = (InjectedFragment) (Object) this;
    } 
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = this.componentContext;
    boolean sameActivity;
    if (context != null) {
      // Unwraps ContextWrappers down to the Activity the stored context came from. Attaching to a
      // different Activity throws, because the wrapper was built for the first one.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper)context).getBaseContext();
      } 
      sameActivity = context == activity;
    } else {
      // No stored context means this is the first attach, so any activity is accepted.
      sameActivity = true;
    } 
    Object[] formatArgs = new Object[0];
    if (!sameActivity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    } 
    initializeContext();
    if (!this.injected) {
      this.injected = true;
      FragmentInjector injector = (FragmentInjector)((GeneratedComponentProvider) this).generatedComponent();
      InjectedFragment fragment = (InjectedFragment) (Object) this;
    } 
  }
  
  private void initializeContext() {
    // The wrapper is built once. Later calls keep the first wrapper even if the base context
    // changes.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.usesParentComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public Context getContext() {
    // When detached, this returns null unless the first attach found a parent component. In that
    // case the wrapper built then is still returned.
    if (super.getContext() == null && !this.usesParentComponent)
      return null; 
    initializeContext();
    return this.componentContext;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned so views inflated by the fragment receive the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  protected final void inject() {
    if (!this.injected) {
      this.injected = true;
      FragmentInjector injector = (FragmentInjector)((GeneratedComponentProvider) this).generatedComponent();
      InjectedFragment fragment = (InjectedFragment) (Object) this;
    } 
  }
}
