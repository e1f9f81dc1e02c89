/*
 * Binds a LinearLayout root that holds three included copies of the same data-item layout, with no
 * variables or views of its own. Dirty bits 1, 2 and 4 follow observed fields 0, 1 and 2, and bit
 * 8 marks a full invalidation. Each lifecycle method passes through to all three child bindings in
 * the same order: secondItem, then firstItem, then thirdItem.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class OrderbookRightPanelBinding extends OrderBookRightEtfBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Slot count 4 is the root (0) plus the three includes (1 to 3).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_orderbook_right_data_item", "layout_orderbook_right_data_item", "layout_orderbook_right_data_item"}, new int[]{1, 2, 3}, new int[]{com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item});
        // No extra view ids are mapped, so only the root and includes fill the bindings array.
        VIEW_IDS = null;
    }

    public OrderbookRightPanelBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    private OrderbookRightPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is passed in the first child position of the superclass constructor and slot 1 in
        // the second, while slot 3 stays third.
        super(component, view, (OrderbookRightDataItemBinding) bindings[2], (OrderbookRightDataItemBinding) bindings[1], (OrderbookRightDataItemBinding) bindings[3]);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // The root's tag is cleared before setRootTag tags the view with this binding.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies above the three field bits 1, 2 and 4.
            this.dirtyFlags = 8;
        }
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, while the children are asked after it is
            // released. Any single pending source returns true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local fields 0, 1 and 2 map to bits 1, 2 and 4. Any other id returns false.
                return markFirstFieldDirty(fieldId);
            case 1:
                return markSecondFieldDirty(fieldId);
            case 2:
                return markThirdFieldDirty(fieldId);
            default:
                return false;
        }
    }

    private boolean markFirstFieldDirty(int fieldId) {
        // Only field id 0, the whole observed object, marks it dirty. The same holds in the other
        // two markers.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean markSecondFieldDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean markThirdFieldDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the children run means a change raised while they execute
            // sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.thirdItem);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }
}
