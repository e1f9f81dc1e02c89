/*
 * Concrete data-binding for a layout that has views but no variables or binding expressions. The
 * public constructor has mapBindings find nine views: the root at index 0 and eight id-tagged
 * children at the indices in sViewsWithIds. It then passes those views to the base class in that
 * class's own parameter order. The dirty-flag methods only record whether a rebind is pending,
 * because executeBindings has nothing to write into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ListChildItemTradingSpecBinding extends TradingSpecItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.list_child_item_trading_spec_layout, 1);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_stock_name, 2);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_stock_current_price, 3);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_start_date, 4);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_end_date, 5);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_retrun_rate, 6);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_price, 7);
    sViewsWithIds.put(R.id.list_child_item_trading_spec_bottom_line, 8);
  }

  /**
   * Starts with all bits set, so any check made before invalidateAll runs reports pending
   * bindings.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public ListChildItemTradingSpecBinding(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots: the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListChildItemTradingSpecBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot index because the base-class order differs from slot order,
    // e.g. the first argument comes from slot 8.
    super(bindingComponent, root
        , (View) bindings[8]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout marker that mapBindings read, and setRootTag then
    // associates this binding with root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for everything, since there are no variables to track separately;
        // requestRebind runs outside the lock.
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

}
