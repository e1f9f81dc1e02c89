package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Wraps the fragment context so component lookups work, and injects dependencies once on first
 * attach.
 */
public abstract class Hilt_InjectionTargetFragment<VB extends ViewDataBinding> extends DetailFragment<VB> implements GeneratedComponentProvider {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper baseContext;

  private final Object componentLock;

  private boolean disableGetContextFix;

  private boolean injected;

  public Hilt_InjectionTargetFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public Context getContext() {
    // Returns null only while detached, unless GetContextFix is disabled for this context, in
    // which case the wrapper is built anyway.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    initContextWrapper();
    return this.baseContext;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    boolean bool = true;
    if (this.baseContext != null) {
      // Unwrap down to the activity the existing wrapper belongs to
      Context context = this.baseContext;
      // Wrappers can be nested, so peel them until an Activity or a non-wrapper is reached.
      while (context instanceof ContextWrapper && !(context instanceof Activity))
        context = ((ContextWrapper)context).getBaseContext(); 
      // A different activity means the fragment was retained across attaches, which is rejected
      // below.
      if (context != paramActivity)
        bool = false; 
    } 
    if (!bool)
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0])); 
    initContextWrapper();
    // The flag is set before inject so a repeated attach cannot inject twice.
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector)generatedComponent()).inject((InjectionTargetFragment) (Object) this);
    } 
  }

  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector)generatedComponent()).inject((InjectionTargetFragment) (Object) this);
    } 
  }

  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // The cloned inflater carries the fragment wrapper so inflated views can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initContextWrapper() {
    if (this.baseContext == null) {
      // Built once; later attaches reuse it, which is why onAttach(Activity) checks it still
      // points at the same activity.
      this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  private FragmentComponentManager getComponentManager() {
    // Double checked locking; the volatile field makes the unlocked first read see a fully built
    // manager.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager;
  }
}
