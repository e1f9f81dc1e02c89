/*
 * Binds the right-hand order book column, a root linear layout that includes five copies of one
 * data-item layout, each with its own child binding. It has no variables of its own and tracks
 * changes in a dirty-flag word. Bits 1, 2, 4, 8 and 16 belong to items one to five, and bit 32
 * marks a full invalidation. Invalidation, lifecycle owner, pending checks and execution all fan
 * out to the five children, so the parent reports itself clean only when every child is clean too.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutOrderbookRightDataItemBinding;

public final class OrderbookRightDataBinding extends LinkBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    
    static {
        // Sized for six slots: the root plus the five included items.
        sIncludes = new IncludedLayouts(6);
        // Slots 1 to 5 are all inclusions of the same item layout, placed inside the root at slot
        // 0.
        OrderbookRightDataBinding.sIncludes.setIncludes(0, new String[] { "layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item" }, new int[] { 1, 2, 3, 4, 5 }, new int[] { com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item });
        // No views are mapped by id; every slot comes from the root or an include.
        sViewsWithIds = null;
    }
    
    public OrderbookRightDataBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, OrderbookRightDataBinding.sIncludes, OrderbookRightDataBinding.sViewsWithIds));
    }
    
    private OrderbookRightDataBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LayoutOrderbookRightDataItemBinding)array[2], (LayoutOrderbookRightDataItemBinding)array[4], (LayoutOrderbookRightDataItemBinding)array[3], (LayoutOrderbookRightDataItemBinding)array[1], (LayoutOrderbookRightDataItemBinding)array[5]);
        // Overwritten when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.dataItemFive);
        this.setContainedBinding(this.dataItemFour);
        this.setContainedBinding(this.dataItemTwo);
        this.setContainedBinding(this.dataItemOne);
        this.setContainedBinding(this.dataItemThree);
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32 and drops any pending item bits; each child is then invalidated so
            // its own flags are set as well.
            this.mDirtyFlags = 32L;
        }
        this.dataItemOne.invalidateAll();
        this.dataItemFive.invalidateAll();
        this.dataItemTwo.invalidateAll();
        this.dataItemFour.invalidateAll();
        this.dataItemThree.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks its own flags first, then each child in turn; the first child with pending work
        // makes the answer true.
        return this.dataItemOne.hasPendingBindings() || this.dataItemFive.hasPendingBindings() || this.dataItemTwo.hasPendingBindings() || this.dataItemFour.hasPendingBindings() || this.dataItemThree.hasPendingBindings();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The same owner goes to all five children, so they observe under the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dataItemOne.setLifecycleOwner(lifecycleOwner);
        this.dataItemFive.setLifecycleOwner(lifecycleOwner);
        this.dataItemTwo.setLifecycleOwner(lifecycleOwner);
        this.dataItemFour.setLifecycleOwner(lifecycleOwner);
        this.dataItemThree.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Maps the local field id to a child, 0 to item one through 4 to item five. Any other id
        // is ignored and reported as no change.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onDataItemFiveChanged((LayoutOrderbookRightDataItemBinding)o, n2);
            }
            case 3: {
                return this.onDataItemFourChanged((LayoutOrderbookRightDataItemBinding)o, n2);
            }
            case 2: {
                return this.onDataItemThreeChanged((LayoutOrderbookRightDataItemBinding)o, n2);
            }
            case 1: {
                return this.onDataItemTwoChanged((LayoutOrderbookRightDataItemBinding)o, n2);
            }
            case 0: {
                return this.onDataItemOneChanged((LayoutOrderbookRightDataItemBinding)o, n2);
            }
        }
    }
    
    private boolean onDataItemOneChanged(final LayoutOrderbookRightDataItemBinding binding, final int fieldId) {
        // Only field id 0 from the child sets this item's bit, 1 for item one. Other field ids
        // return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onDataItemTwoChanged(final LayoutOrderbookRightDataItemBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onDataItemThreeChanged(final LayoutOrderbookRightDataItemBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onDataItemFourChanged(final LayoutOrderbookRightDataItemBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onDataItemFiveChanged(final LayoutOrderbookRightDataItemBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is 16, item five's bit; a change in item five after a full execute leaves
                // mDirtyFlags at 16.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, then has each child execute its own pending bindings; the parent
            // has no expressions of its own to evaluate.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.dataItemOne);
        executeBindingsOn(this.dataItemFive);
        executeBindingsOn(this.dataItemTwo);
        executeBindingsOn(this.dataItemFour);
        executeBindingsOn(this.dataItemThree);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
