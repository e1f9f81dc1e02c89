/*
 * Binds the chart section layout to its views. The static table gives each child id a slot,
 * mapBindings fills an eight-slot array from the root, and the private constructor passes those
 * slots to the base class as typed views. No variables or observed fields exist, so the dirty flag
 * only records whether a binding pass is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package o;

import fcl.garnetec.ChartView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChartSectionBinding extends ChartSectionBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because mapBindings puts the root view in slot 0, which the constructor
    // casts to ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_base_date, 2);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_layout, 3);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_label, 4);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.chart, 5);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chat_empty, 6);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.network_error_layout, 7);
  }

  private long mDirtyFlags = -1L;

  public ChartSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChartSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ChartView) bindings[5]
        , (ComposeView) bindings[4]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (NetworkErrorLayout) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
    rootLayout.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view values are written; clearing the flag makes hasPendingBindings return false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
