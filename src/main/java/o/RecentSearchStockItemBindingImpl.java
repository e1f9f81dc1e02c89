/*
 * Data binding for a recent-search stock row. The static table maps nine view ids to slots 1 to 9
 * of the bindings array, with slot 0 holding the root ConstraintLayout, and the constructors pass
 * those views up to the parent binding class. The binding has no variables, so a rebind only
 * resets the dirty flags and changes no view content.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecentSearchStockItemBindingImpl extends ListItemRecentSearchStockEditBinding {
    /**
     * The row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // The slot numbers here are the indices the private constructor reads from the bindings
        // array, so they must stay in step with its casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.checkbox_stock_check, 1);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_crix_pair, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_asset_name, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.layout_price_container, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_current_price, 5);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_current_volume, 6);
        sparseIntArray.put(com.torlavia.stockplus.R.id.layout_change_container, 7);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_change_gap, 8);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_change_gap_rate, 9);
    }

    public RecentSearchStockItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a ten-element array: one slot for each mapped view,
        // plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecentSearchStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (AutoSizeTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // Starts with every bit dirty; invalidateAll below then narrows this to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the root view with this binding so the
        // binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used, since no variable or observed field can change.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to views, so executing the bindings just clears the
            // pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
