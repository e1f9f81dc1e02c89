/*
 * Binds a LinearLayout root that holds two included data-item layouts and two date text views. It
 * has no variables or expressions of its own. Its dirty-flag bits are 1 and 2 for the two observed
 * fields and 4 for a full invalidation. Invalidation, pending-binding checks, lifecycle owner and
 * execution each reach both child bindings as well.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class OrderbookRightItemBinding extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Slot count 5 covers the root (0), the two includes (1, 2) and the two date views (3, 4).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        // Both includes use the same data-item layout and are placed under root slot 0 at slots 1
        // and 2.
        includedLayouts.setIncludes(0, new String[]{"layout_orderbook_right_data_item", "layout_orderbook_right_data_item"}, new int[]{1, 2}, new int[]{com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item, com.torlavia.stockplus.R.layout.layout_orderbook_right_data_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The high and low date views take slots 3 and 4, which the private constructor casts to
        // AppCompatTextView.
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_high_date, 3);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_low_date, 4);
    }

    public OrderbookRightItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    private OrderbookRightItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (OrderbookRightDataItemBinding) bindings[1], (OrderbookRightDataItemBinding) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Registering the children ties their rebinding to this binding, so they are refreshed
        // with it.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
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
            // Bit 4 lies above the two field bits 1 and 2, so a full invalidation stays apart from
            // field changes.
            this.dirtyFlags = 4;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 sets bit 1 and local field 1 sets bit 2. Any other id is ignored
                // and returns false.
                return markFirstFieldDirty(fieldId);
            case 1:
                return markSecondFieldDirty(fieldId);
            default:
                return false;
        }
    }

    private boolean markFirstFieldDirty(int fieldId) {
        // Only a change to the whole observed object (field id 0) marks it dirty. Any other field
        // id returns false and sets no bit.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, since this binding has nothing of its
            // own to apply.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}
