/*
 * Concrete binding for the filter bar: it maps the inflated view tree into slots once, hands the
 * slots to the base constructor, and marks itself dirty. No variables or expressions are bound, so
 * a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ThemeFilterLayoutBinding extends ThemeFilterBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_theme_rate_filter, 1);
    sViewsWithIds.put(R.id.text_filter_day, 2);
    sViewsWithIds.put(R.id.view_split_day_week, 3);
    sViewsWithIds.put(R.id.text_filter_week, 4);
    sViewsWithIds.put(R.id.view_split_week_month, 5);
    sViewsWithIds.put(R.id.text_filter_month, 6);
    sViewsWithIds.put(R.id.selector_day, 7);
    sViewsWithIds.put(R.id.selector_week, 8);
    sViewsWithIds.put(R.id.selector_month, 9);
  }
  // views
  private final ConstraintLayout rootLayout;

  public ThemeFilterLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ThemeFilterLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts slots into the base's parameter order, so selectorMonth comes from slot 9 and
    // selectorWeek from slot 8; a view of the wrong type throws ClassCastException here.
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.view.View) bindings[7],
        (android.view.View) bindings[9],
        (android.view.View) bindings[8],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.view.View) bindings[3],
        (android.view.View) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so the library can find it from the view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Has no views to update, so a rebind only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
