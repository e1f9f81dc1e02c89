/*
 * Data binding for a LinearLayout that holds three included order-book item layouts; it has no
 * variables of its own and only forwards work to those children. A bit mask records which child
 * reported a change, plus a bit for a full rebind. Invalidation, pending-binding checks, the
 * lifecycle owner and binding execution each go to all three children, while setVariable accepts
 * any id and stores nothing.
 */
package app;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutOrderbookRightDataItemBinding;

public final class OrderbookRightDataBindingImpl extends OrderbookRightDataBinding {
    private static final ViewDataBinding.IncludedLayouts layoutIncludes;
    private static final SparseIntArray viewIds;
    // Bits 0-2 mark the three included item bindings as changed, bit 3 requests a full rebind.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        layoutIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root, and slots 1 to 3 receive the three item bindings, all inflated from
        // the same layout.
        layoutIncludes.setIncludes(0, new String[]{ "layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item" }, new int[]{ 1, 2, 3 }, new int[]{ com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item });
        viewIds = null;
    }

    public OrderbookRightDataBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills a four-element array from the view tree using the include table; no
        // extra view ids are mapped because viewIds is null.
        this(component, view, OrderbookRightDataBindingImpl.mapBindings(component, view, 4, OrderbookRightDataBindingImpl.layoutIncludes, OrderbookRightDataBindingImpl.viewIds));
    }

    private OrderbookRightDataBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, ((LayoutOrderbookRightDataItemBinding) bindings[3]), ((LayoutOrderbookRightDataItemBinding) bindings[2]), ((LayoutOrderbookRightDataItemBinding) bindings[1]));
        // Each child is registered as contained so that its rebinding is tied to this binding.
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.firstItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.setRootTag(view);
        // This first invalidateAll replaces the all-ones starting mask with only the rebind bit
        // and marks every child dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending child bits, because all three children are
            // invalidated just below anyway.
            this.dirtyFlags = 0x8;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are read under the lock; the children are then asked outside
            // it, and the first one with pending work ends the search.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstItem.setLifecycleOwner(owner);
        this.secondItem.setLifecycleOwner(owner);
        this.thirdItem.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 belong to the first, second and third child; any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeFirstItem(fieldId);
            }
            case 1: {
                return this.onChangeSecondItem(fieldId);
            }
            case 2: {
                return this.onChangeThirdItem(fieldId);
            }
        }

        return false;
    }

    private boolean onChangeFirstItem(int fieldId) {
        // Only field id 0 counts as a change. For example, fieldId 0 ORs 1 into the mask and
        // returns true, while fieldId 5 leaves the mask alone and returns false.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;

            return true;
        }
    }

    private boolean onChangeSecondItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2;

            return true;
        }
    }

    private boolean onChangeThirdItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4;

            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children bind, so a change reported during their
            // binding sets a fresh bit that remains for the next pass.
            this.dirtyFlags = 0;
        }
        this.executeBindingsOn(this.firstItem);
        this.executeBindingsOn(this.secondItem);
        this.executeBindingsOn(this.thirdItem);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and the value is not stored.
        return true;
    }
}
