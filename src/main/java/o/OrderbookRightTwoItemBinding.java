/*
 * Data-binding class for a LinearLayout root that includes the same order-book data item layout
 * twice, as layoutItem1 and layoutItem2. It declares no variables of its own. Its job is to keep
 * the two child bindings in step with it. Invalidation, pending checks, the lifecycle owner and
 * execution all fan out to both children. A child's change notification sets that child's dirty
 * bit here.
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

public final class OrderbookRightTwoItemBinding extends OrderbookRightDataBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0 and the two included item layouts at 1 and 2. Both includes are
    // attached to slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
      new String[] {"layout_orderbook_right_data_item", "layout_orderbook_right_data_item"},
      new int[] {1, 2},
      new int[] {R.layout.layout_orderbook_right_data_item, R.layout.layout_orderbook_right_data_item});
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public OrderbookRightTwoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderbookRightTwoItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LayoutOrderbookRightDataItemBinding) bindings[1], (LayoutOrderbookRightDataItemBinding) bindings[2]
     );
    // Registers each child with this binding, so the child's rebind requests go through this
    // parent.
    setContainedBinding(this.layoutItem1);
    setContainedBinding(this.layoutItem2);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 is item 1 changed, 0x2 is item 2 changed, and 0x4 is this binding's own
        // full invalidation.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so that one call marks the whole included tree stale.
    layoutItem1.invalidateAll();
    layoutItem2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either child still has work. The first dirty source found answers
    // true.
    if (layoutItem1.hasPendingBindings()) {
      return true;
    }
    if (layoutItem2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutItem1.setLifecycleOwner(lifecycleOwner);
    layoutItem2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first, and then each child runs its own bindings. The per-child bits
    // are only cleared here, not read.
    executeBindingsOn(layoutItem1);
    executeBindingsOn(layoutItem2);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is item 1 and 1 is item 2. Any other id returns false, meaning nothing was
    // recorded.
    switch (localFieldId) {
      case 0 :
        return setItem1Dirty((LayoutOrderbookRightDataItemBinding) object, fieldId);
      case 1 :
        return setItem2Dirty((LayoutOrderbookRightDataItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean setItem1Dirty(LayoutOrderbookRightDataItemBinding ViewModel, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean setItem2Dirty(LayoutOrderbookRightDataItemBinding ViewModel, int fieldId) {
    // Same rule as for item 1, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
