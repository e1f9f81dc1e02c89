/*
 * Data binding for an indicator-and-tabs layout that has no variables. The public constructor maps
 * the view tree into a four-slot array using the id table from the static block. The private
 * constructor casts those slots to the root ConstraintLayout, two LinearLayout wrappers and the
 * indicator view. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IndicatorTabsBinding extends CoroutineScopeKt {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 makes a new binding report pending work until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public IndicatorTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 4 covers the root at index 0 plus the three ids registered below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indices must match the casts in the private constructor; view_indicator is slot 2
        // and is cast to View.
        sparseIntArray.put(com.torlavia.stockplus.R.id.layout_indicator_wrapper, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_indicator, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_tabs_wrapper, 3);
    }

    private IndicatorTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, (ConstraintLayout) objects[0], (LinearLayout) objects[1], (LinearLayout) objects[3], (View) objects[2]);
        // The root's tag is cleared before setRootTag associates this binding with the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
