/*
 * Binds a title, tab and pager layout that declares no data variables. The constructor finds five
 * views and hands the close button, tab layout, title and view pager to the base class, keeping
 * the root privately. It then marks the binding dirty and requests a rebind, whose executeBindings
 * only clears the flag. hasPendingBindings stays true from construction until that pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleTabPagerBinding extends TitleTabPagerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 4, leaving slot 0 for the root. The title's id is taken from
   * com.appsflyer.R, while the other ids come from the app's own R class.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.appsflyer.R.id.title, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.close, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 3);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.view_pager, 4);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts at -1 so the binding counts as pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public TitleTabPagerBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: close 2, tab layout 3, title
    // 1, pager 4.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag left from view lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound from data, so the pass only resets the bit set by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
