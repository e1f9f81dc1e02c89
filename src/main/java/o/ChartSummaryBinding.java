/*
 * Binds the chart-summary layout. The public constructor maps the view tree into a three-slot
 * array: slot 0 is the root RelativeLayout, and slots 1 and 2 are the chart and summary views
 * found by id, which go to the base class. Rebind state is one dirty-flag word guarded by the
 * instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings only clears it.
 */
package o;

import fcl.garnetec.ChartView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChartSummaryBinding extends ChartSummaryBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the slot in the mapped array, matching the casts of bindings[1] and
    // bindings[2] in the private constructor; slot 0 is left for the root.
    sViewsWithIds.put(com.torlavia.stockplus.R.id.chart, 1);
    sViewsWithIds.put(com.torlavia.stockplus.R.id.summary_layout, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ChartSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array to hold the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ChartView) bindings[1]
      , (ChartSummaryView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first bind is scheduled right after construction.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
