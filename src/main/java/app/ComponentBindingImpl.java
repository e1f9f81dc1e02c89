/*
 * Data binding for a layout whose root is a Toolbar and which has three id-mapped views.
 * mapBindings fills a four-slot array, and the private constructor unpacks it: slot 0 is the root,
 * and slots 1 to 3 are the TextViews passed to the superclass. No variables are bound.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only clears
 * that flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.ComponentBinding;

public final class ComponentBindingImpl extends ComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll stores 1.
     */
    private long mDirtyFlags = -1;
    private final Toolbar toolbar;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the views array, so toolbar_board_title lands in slot 1
        // and submit in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_board_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.sync_securities, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 3);
    }

    public ComponentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ComponentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots go to the superclass in reverse index order: 3, then 2, then 1.
        super(bindingComponent, view, (android.widget.TextView) views[3], (android.widget.TextView) views[2], (android.widget.TextView) views[1]);
        this.toolbar = (Toolbar) views[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // it.
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
