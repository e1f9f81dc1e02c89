/*
 * Data-binding class for a sheet layout with close, logo and badge images, title and subtitle
 * text, a bottom line and a RecyclerView. The views are collected once into eight slots and handed
 * to the superclass, and no expressions are bound afterwards, so the dirty flag only records that
 * a rebind was requested.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class StockSheetBindingImpl extends StockSheetBinding {
    /**
     * Null means the layout has no included layouts for mapBindings to inflate.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray idToLayoutIndex;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The seven view ids map to slots 1 to 7, and slot 0 holds the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToLayoutIndex = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.img_close, 1);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.img_stock_logo, 2);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.image_profile_badge, 3);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.tv_title, 4);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.tv_subtitle, 5);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.bottom_line, 6);
        idToLayoutIndex.put(com.torlavia.stockplus.R.id.rv, 7);
    }

    public StockSheetBindingImpl(DataBindingComponent $component, View $root) {
        this($component, $root, mapBindings($component, $root, 8, includes, idToLayoutIndex));
    }

    private StockSheetBindingImpl(DataBindingComponent $component, View $root, Object[] $bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order: 6, 3, 1, 2,
        // 7, 5, 4.
        super($component, $root, (View) $bindings[6], (AppCompatImageView) $bindings[3], (AppCompatImageView) $bindings[1], (AppCompatImageView) $bindings[2], (RecyclerView) $bindings[7], (android.widget.TextView) $bindings[5], (android.widget.TextView) $bindings[4]);
        this.rootLayout = (ConstraintLayout) $bindings[0];
        this.rootLayout.setTag(null);
        setRootTag($root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is a single dirty value; 1 only means a rebind is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, because no views are updated from data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }
}
