/*
 * Concrete binding for the pager-and-indicator layout. It maps view ids to binding slots and looks
 * the views up once in the constructor. It keeps a dirty-flag word that marks when a rebind is
 * pending. The layout has no variables, so executeBindings only clears that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerIndicatorBindingImpl extends ViewPagerIndicatorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for mapBindings: slot 0 is the root, 1 the pager, 2 the indicator and 3 the
    // text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torlavia.stockplus.R.id.viewpager, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.indicator, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_process, 3);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewPagerIndicatorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 4 is the total slot count: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CircleIndicatorView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ViewPager2) bindings[1]
        );
    // Slot 0 holds the root view, which is a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so nothing is stored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
