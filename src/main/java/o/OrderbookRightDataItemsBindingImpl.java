/*
 * Concrete binding for a LinearLayout holding three included layout_orderbook_right_data_item
 * layouts, declared in INCLUDES and placed by mapBindings into slots 1 to 3. The root and its
 * child bindings are kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to the three children, while onFieldChange turns a change reported for
 * local field 0, 1 or 2 into dirty bit 0x1, 0x2 or 0x4. Bit 0x8 marks a full invalidation, and
 * executeBindings clears every bit before running each child's pending bindings.
 */
package o;

import binding.LayoutOrderbookRightDataItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class OrderbookRightDataItemsBindingImpl extends OrderbookRightDataItemsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 places the includes under the root view, and the three include tags take binding
    // slots 1, 2 and 3.
    INCLUDES.setIncludes(0, new String[]{"layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_orderbook_right_data_item, R.layout.layout_orderbook_right_data_item, R.layout.layout_orderbook_right_data_item});
    VIEWS_WITH_IDS = null;
  }
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public OrderbookRightDataItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  private OrderbookRightDataItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three child bindings are taken from slots 2, 3 and 1, in that argument order.
    super(bindingComponent, root, (LayoutOrderbookRightDataItemBinding) bindings[2], (LayoutOrderbookRightDataItemBinding) bindings[3], (LayoutOrderbookRightDataItemBinding) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Linking each child to this binding makes its rebind requests go through this parent.
    setContainedBinding(this.secondItem);
    setContainedBinding(this.thirdItem);
    setContainedBinding(this.firstItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the three per-child bits and stands for a full rebind; the children are
        // then invalidated as well.
        dirtyFlags = 0x8L;
    }
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included item keeps the whole binding pending, checked only after the
    // own flags are clear.
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner so their observers follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 2 are the three included bindings; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onItem0Changed((LayoutOrderbookRightDataItemBinding) object, fieldId);
        case 1 :
            return onItem1Changed((LayoutOrderbookRightDataItemBinding) object, fieldId);
        case 2 :
            return onItem2Changed((LayoutOrderbookRightDataItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onItem0Changed(LayoutOrderbookRightDataItemBinding item, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets bit 0x1 and reports a change.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem1Changed(LayoutOrderbookRightDataItemBinding item, int fieldId) {
    // Same rule as item 0, recorded in bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem2Changed(LayoutOrderbookRightDataItemBinding item, int fieldId) {
    // Same rule, recorded in bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change raised while they bind sets fresh
        // bits for the next pass.
        this.dirtyFlags = 0;
    }
    // executeBindingsOn runs a child's bindings only if it has pending work.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
  }

}
