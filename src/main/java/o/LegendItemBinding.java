/*
 * Data binding for a legend item layout whose root is a LinearLayout. The static map gives each
 * child id a slot index, and the public constructor fills a five-slot view array from it, passing
 * slots 1 to 4 to the superclass. The layout binds no variables or fields, so the dirty flags only
 * record whether a rebind is pending, and executeBindings clears them without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LegendItemBinding extends AbstractLegendItemBinding {
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.layout_legend, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_legend_name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_legend_value, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_legend_change, 4);
    }

    public LegendItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LegendItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from the slot order: the change text view in slot 4 is
        // passed before the value text view in slot 3.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[4], (android.widget.TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled but stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
