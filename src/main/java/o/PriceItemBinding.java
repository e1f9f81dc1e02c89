/*
 * Concrete binding for a price item row rooted at a ConstraintLayout. Nine child views with ids
 * are mapped into slots and handed to the base class. The layout has no variables, so binding work
 * comes down to tracking a single dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.MiniChartView;

public final class PriceItemBinding extends PriceItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the nine ids
    // need an array of 10.
    sViewsWithIds.put(R.id.text_name, 1);
    sViewsWithIds.put(R.id.text_delay, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.updated_at, 4);
    sViewsWithIds.put(R.id.text_price, 5);
    sViewsWithIds.put(R.id.text_change, 6);
    sViewsWithIds.put(R.id.image_change, 7);
    sViewsWithIds.put(R.id.text_change_rate, 8);
    sViewsWithIds.put(R.id.mini_chart, 9);
  }

  public PriceItemBinding(DataBindingComponent $bindingComponent, View root) {
    this($bindingComponent, root, mapBindings($bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PriceItemBinding(DataBindingComponent $bindingComponent, View root, Object[] bindings) {
      // The superclass takes the views in its own order, not slot order: for example slot 3
      // (divider) comes first and slot 4 (updated_at) last.
      super($bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[7],
          (MiniChartView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
          (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
          (AppCompatTextView) bindings[4]);
    // initialize components
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    // Removes the root's layout tag now that mapping is done. setRootTag then associates this
    // binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so that executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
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
}
