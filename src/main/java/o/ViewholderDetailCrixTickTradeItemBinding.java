/*
 * Concrete binding for the tick trade row. The public constructor maps the inflated views into an
 * array and passes them to the RealtimeQuoteItemBinding constructor. setItem stores a
 * TradeItemModel and marks it dirty, and executeBindings later copies the model's three display
 * strings into the time, volume and price views. Bits in mDirtyFlags, guarded by
 * synchronized(this), record what changed between a request and the rebind: 0x1 for the item and
 * 0x2 for a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewholderDetailCrixTickTradeItemBinding extends RealtimeQuoteItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds every view through the layout's binding tags rather than through
   * view ids.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the first executeBindings treats everything as dirty.
   */
  private long mDirtyFlags = -1L;

  public ViewholderDetailCrixTickTradeItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills 4 slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the
    // volume, time and price views, read in that way by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewholderDetailCrixTickTradeItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes textTradeTime, slot 1 textTradeVolume and slot 3 textTradePrice.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (AppCompatTextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The binding tags are only needed while mapBindings runs, so they are cleared once the views
    // are held.
    this.rootLayout.setTag(null);
    this.textTradeTime.setTag(null);
    this.textTradeVolume.setTag(null);
    this.textTradePrice.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row is written even if setItem is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings includes it, so all
        // three texts are rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setItem or invalidateAll until the next executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 56 is the same id that setItem reports through notifyPropertyChanged. Other ids return false
    // to show that the binding has no such variable, and a value of another type throws
    // ClassCastException.
    if (56 == variableId) {
      setItem((TradeItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(TradeItemModel item) {
    // The field is written before the dirty bit, so a rebind triggered by that bit reads the new
    // model.
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    // Schedules executeBindings instead of writing the views now, so several setItem calls before
    // the rebind write the views only once.
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered, so no field change is ever handled.
      default: 
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a setItem that arrives during this bind sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTextTradePriceDisplayValue = null;
    java.lang.String itemTextTradeVolumeDisplayValue = null;
    java.lang.String itemTextTradeAtDisplayValue = null;
    TradeItemModel item = this.item;

    // Example: after only setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the strings are
    // read; if item is null, all three stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
              // read item.textTradePriceDisplayValue
              itemTextTradePriceDisplayValue = item.textTradePriceDisplayValue;
              // read item.textTradeVolumeDisplayValue
              itemTextTradeVolumeDisplayValue = item.textTradeVolumeDisplayValue;
              // read item.textTradeAtDisplayValue
              itemTextTradeAtDisplayValue = item.textTradeAtDisplayValue;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textTradeTime, itemTextTradeAtDisplayValue);
      TextViewBindingAdapter.setText(this.textTradeVolume, itemTextTradeVolumeDisplayValue);
      TextViewBindingAdapter.setText(this.textTradePrice, itemTextTradePriceDisplayValue);
    }
  }
}
