/*
 * Data binding for a layout whose root is a FrameLayout holding a TabLayout; it has no variables
 * or observable fields, so its dirty flags only record whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends TabViewHolder {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab layout's view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 1);
    }

    public TabLayoutBinding(DataBindingComponent component, View root) {
        // mapBindings fills an array of two views, found through the root and sViewsWithIds, which
        // the private constructor then unpacks by slot.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TabLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; no views are updated because there are no variables to bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
