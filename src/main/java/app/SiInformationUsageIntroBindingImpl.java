/*
 * Binding for a layout whose ScrollView root holds a LinearLayout with four included sections
 * (launch, check, favorite and virtual trade), each with its own child binding. It keeps no
 * variables of its own. It forwards lifecycle, invalidation and execution to the four children and
 * tracks which of them have reported changes in a bit set guarded by this object's lock.
 * invalidateAll and the child change callbacks set bits, hasPendingBindings checks those bits and
 * then each child, and executeBindings clears the bits and runs every child.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.SiInformationUsageIntroCheckContentBinding;
import binding.SiInformationUsageIntroFavoriteContentBinding;
import binding.SiInformationUsageIntroLaunchContentBinding;
import binding.SiInformationUsageIntroVirtualTradeContentBinding;

public final class SiInformationUsageIntroBindingImpl extends SiInformationUsageIntroBinding {

  /**
   * Declares the four includes as children of view index 1, the LinearLayout, filling binding
   * slots 2 to 5 in the order of the layout names.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Null because no view in this layout needs an id lookup beyond the indexed slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(1,
        new String[] {"si_information_usage_intro_launch_content", "si_information_usage_intro_check_content", "si_information_usage_intro_favorite_content", "si_information_usage_intro_virtual_trade_content"},
        new int[] {2, 3, 4, 5},
        new int[] {com.torlavia.stockplus.R.layout.si_information_usage_intro_launch_content,
            com.torlavia.stockplus.R.layout.si_information_usage_intro_check_content,
            com.torlavia.stockplus.R.layout.si_information_usage_intro_favorite_content,
            com.torlavia.stockplus.R.layout.si_information_usage_intro_virtual_trade_content});
    sViewsWithIds = null;
  }
  private final LinearLayout containerLayout;
  /**
   * Bit 0x1 means favorite changed, 0x2 launch, 0x4 check and 0x8 virtual trade; 0x10 marks a full
   * invalidation.
   */
  private long mDirtyFlags;

  public SiInformationUsageIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-slot array: slot 0 is the ScrollView root, slot 1 the LinearLayout,
    // and slots 2 to 5 the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
  }
  private SiInformationUsageIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SiInformationUsageIntroCheckContentBinding) bindings[3], (SiInformationUsageIntroFavoriteContentBinding) bindings[4], (SiInformationUsageIntroLaunchContentBinding) bindings[2]
        , (ScrollView) bindings[0], (SiInformationUsageIntroVirtualTradeContentBinding) bindings[5]
        );
    // Every bit is set until the invalidateAll call below replaces them with 0x10.
    this.mDirtyFlags = -1L;
    // Links each child binding to this parent, so the children are tied into this binding's rebind
    // cycle.
    setContainedBinding(checkContent);
    setContainedBinding(favoriteContent);
    setContainedBinding(launchContent);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.scrollView.setTag(null);
    setContainedBinding(virtualTradeContent);
    // Tags the root view with this binding so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier child bits are dropped; the method then invalidates
        // every child and asks for a single rebind.
        mDirtyFlags = 0x10L;
    }
    launchContent.invalidateAll();
    checkContent.invalidateAll();
    favoriteContent.invalidateAll();
    virtualTradeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the lock; the children are asked afterwards, outside it, and the
        // first pending child ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (launchContent.hasPendingBindings()) {
        return true;
    }
    if (checkContent.hasPendingBindings()) {
        return true;
    }
    if (favoriteContent.hasPendingBindings()) {
        return true;
    }
    if (virtualTradeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so all four sections observe the same lifecycle.
    launchContent.setLifecycleOwner(lifecycleOwner);
    checkContent.setLifecycleOwner(lifecycleOwner);
    favoriteContent.setLifecycleOwner(lifecycleOwner);
    virtualTradeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child that changed: 0 favorite, 1 launch, 2 check and 3 virtual
    // trade; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onFavoriteContentChanged((SiInformationUsageIntroFavoriteContentBinding) object, fieldId);
      case 1 :
        return onLaunchContentChanged((SiInformationUsageIntroLaunchContentBinding) object, fieldId);
      case 2 :
        return onCheckContentChanged((SiInformationUsageIntroCheckContentBinding) object, fieldId);
      case 3 :
        return onVirtualTradeContentChanged((SiInformationUsageIntroVirtualTradeContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFavoriteContentChanged(SiInformationUsageIntroFavoriteContentBinding binding, int fieldId) {
    // Only fieldId 0 sets this child's bit and returns true; any other field id reports no change.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onLaunchContentChanged(SiInformationUsageIntroLaunchContentBinding binding, int fieldId) {
    // Same rule as above, for the launch section's 0x2 bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onCheckContentChanged(SiInformationUsageIntroCheckContentBinding binding, int fieldId) {
    // Same rule, for the check section's 0x4 bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onVirtualTradeContentChanged(SiInformationUsageIntroVirtualTradeContentBinding binding, int fieldId) {
    // Same rule, for the virtual trade section's 0x8 bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported while they execute sets a
      // bit that survives for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the children in the order they sit in the LinearLayout: launch, check, favorite, then
    // virtual trade.
    executeBindingsOn(launchContent);
    executeBindingsOn(checkContent);
    executeBindingsOn(favoriteContent);
    executeBindingsOn(virtualTradeContent);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
