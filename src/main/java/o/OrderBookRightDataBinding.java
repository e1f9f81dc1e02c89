/*
 * Binds a row made of two copies of the same included item layout under a LinearLayout root,
 * placed at slots 1 and 2 of the mapped view array. Both child bindings are attached as contained
 * bindings, so invalidation, pending-binding checks, the lifecycle owner and execution all pass
 * from this binding down to them. dirtyFlags keeps bit 1 for the left child, bit 2 for the right
 * and bit 4 for this binding itself.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutOrderbookRightDataItemBinding;

public final class OrderBookRightDataBinding extends OrderBookRightForexBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsIdMap = null;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Both includes use the same layout, so only their slot numbers 1 and 2 tell left from
        // right; the constructor casts slot 1 to the left item and slot 2 to the right.
        includes.setIncludes(0, new String[]{"layout_orderbook_right_data_item", "layout_orderbook_right_data_item"}, new int[]{1, 2}, new int[]{com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item});
    }

    public OrderBookRightDataBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsIdMap));
    }

    private OrderBookRightDataBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LayoutOrderbookRightDataItemBinding) objArr[1], (LayoutOrderbookRightDataItemBinding) objArr[2]);
        // -1 sets every bit until invalidateAll narrows the flags to the self bit.
        this.dirtyFlags = -1;
        setContainedBinding(this.dataItemLeft);
        setContainedBinding(this.dataItemRight);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4 and drops any child bits, because the children are invalidated
            // directly on the next lines rather than through these flags.
            this.dirtyFlags = 4;
        }
        this.dataItemLeft.invalidateAll();
        this.dataItemRight.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either child counts; the children are checked
            // outside the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.dataItemLeft.hasPendingBindings()) {
            return true;
        }
        if (this.dataItemRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dataItemLeft.setLifecycleOwner(lifecycleOwner);
        this.dataItemRight.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is handled as the left child and 1 as the right; any other id returns
        // false.
        if (i == 0) {
            return onChangeDataItemLeft((LayoutOrderbookRightDataItemBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeDataItemRight((LayoutOrderbookRightDataItemBinding) obj, i2);
    }

    private boolean onChangeDataItemLeft(LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding, int i) {
        // Only field id 0, a whole-object change, marks the left bit; other field ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataItemRight(LayoutOrderbookRightDataItemBinding layoutOrderbookRightDataItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised while they run sets a
            // fresh bit and is still seen as pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.dataItemLeft);
        executeBindingsOn(this.dataItemRight);
    }
}
