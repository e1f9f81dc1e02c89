/*
 * Data-binding implementation for an item layout that is a single FrameLayout with one variable,
 * item. setVariable routes variable id 56 to setItem, which only stores the value. executeBindings
 * only clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemCardBindingImpl extends ItemCardBinding {
  private static final SparseIntArray sViewsWithIds = null;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, for the root view alone, since no child views have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets bit 1 (value 2), so hasPendingBindings reports true until
        // executeBindings resets the flags.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Any id other than 56 leaves the binding unchanged and returns false.
      if (56 == variableId) {
        setItem((CardData.Item) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setItem(CardData.Item item) {
    this.item = item;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
